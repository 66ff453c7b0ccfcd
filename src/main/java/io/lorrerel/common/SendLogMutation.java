/*
 * Wraps one GraphQL sendLog mutation for the Apollo client. The constructor checks the required
 * arguments and freezes them in a Variables object, which the client reads either as a
 * name-to-value map or by having it write each argument in turn. The client sends the fixed
 * operation text or its id, then parses the reply through Data.Mapper, which reads the single
 * nullable boolean sendLog. Data's own marshaller writes that value back out with the same field
 * description, and wrapData returns its argument, so the parsed Data is what callers receive.
 */
package io.lorrerel.common;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Sends one of the SDK's logs to the game server; the answer tells whether it was kept.
 */
public final class SendLogMutation implements Mutation<SendLogMutation.Data, SendLogMutation.Data, SendLogMutation.Variables> {
  /**
   * memberId is the only argument declared without "!", matching the constructor, which accepts
   * null for it alone.
   */
  public static final String OPERATION_DEFINITION = "mutation SendLog($projectId: String!, $memberId: String, $type: String!, $message: String!) {\n"
      + "  sendLog(projectId: $projectId, memberId: $memberId, type: $type, message: $message)\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * An identifier the client may send in place of the full operation text.
   */
  public static final String OPERATION_ID = "28d5fc251ac968d1a29c76267e4e5a73d00033d035b5f93f758a4e10de0a6509";

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SendLog";
    }
  };

  private final SendLogMutation.Variables variables;

  /**
   * Utils.checkNotNull throws at once when projectId, type or message is null, before any
   * Variables exist; memberId may be null and is passed on as is.
   */
  public SendLogMutation(@NotNull String projectId, @Nullable String memberId, @NotNull String type, @NotNull String message) {
    Utils.checkNotNull(projectId, "projectId == null");
    Utils.checkNotNull(type, "type == null");
    Utils.checkNotNull(message, "message == null");
    variables = new SendLogMutation.Variables(projectId, memberId, type, message);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public SendLogMutation.Data wrapData(SendLogMutation.Data data) {
    return data;
  }

  @Override
  public SendLogMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static final class Variables extends Operation.Variables {
    /**
     * A LinkedHashMap keeps the arguments in constructor order for valueMap; transient leaves the
     * map out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final @NotNull String projectId;

    private final @Nullable String memberId;

    private final @NotNull String type;

    private final @NotNull String message;

    Variables(@NotNull String projectId, @Nullable String memberId, @NotNull String type, @NotNull String message) {
      this.projectId = projectId;
      this.memberId = memberId;
      this.type = type;
      this.message = message;
      this.valueMap.put("projectId", projectId);
      // The memberId key is always present, holding null when no member is given, so the map
      // always has four entries.
      this.valueMap.put("memberId", memberId);
      this.valueMap.put("type", type);
      this.valueMap.put("message", message);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so the arguments can't change after construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("projectId", projectId);
          // memberId may be null here; the arguments are written in the same order as they are
          // declared in the operation.
          writer.writeString("memberId", memberId);
          writer.writeString("type", type);
          writer.writeString("message", message);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One boolean field whose four arguments are bound by variable name to the values in
     * Variables; the true flag marks it optional, which is why Data holds a nullable Boolean.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forBoolean("sendLog", "sendLog", new UnmodifiableMapBuilder<String, Object>(4)
        .put("projectId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "projectId")
        .build())
        .put("memberId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "memberId")
        .build())
        .put("type", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "type")
        .build())
        .put("message", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "message")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the reply carries no value for sendLog.
     */
    final @Nullable Boolean sendLog;

    public Data(@Nullable Boolean sendLog) {
      this.sendLog = sendLog;
    }

    public @Nullable Boolean sendLog() {
      return this.sendLog;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Uses the same field description as the mapper, so writing and reading stay symmetric.
          writer.writeBoolean($responseFields[0], sendLog);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // Because the field is declared optional, a null value yields a Data holding null instead
        // of failing the parse.
        final Boolean sendLog = reader.readBoolean($responseFields[0]);
        return new Data(sendLog);
      }
    }
  }
}
