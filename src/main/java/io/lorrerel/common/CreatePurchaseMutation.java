/*
 * An Apollo GraphQL mutation that records a store purchase on the game server. The constructor
 * checks the three required arguments and packs all twelve into Variables. The Apollo client sends
 * them through that class's marshaller together with queryDocument and operationId. The reply is
 * parsed by Data.Mapper, which hands the createPurchase object to CreatePurchase.Mapper.
 * LorreRel.doPurchaseVoided builds this mutation, with the store name lowercased from the payment
 * type, and passes the resulting transaction_id to its listener.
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
 * Sends a store purchase to the game server, which gives the item and answers its transaction id.
 * A voidedId marks the purchase as the re-purchase of that voided one.
 */
public final class CreatePurchaseMutation implements Mutation<CreatePurchaseMutation.Data, CreatePurchaseMutation.Data, CreatePurchaseMutation.Variables> {
  /**
   * Only projectId, store and productId are non-null (String!) in this signature, matching the
   * constructor's checks. The selection asks for __typename and transaction_id, which
   * CreatePurchase parses.
   */
  public static final String OPERATION_DEFINITION = "mutation CreatePurchase($projectId: String!, $memberId: String, $store: String!, $voidedId: String, $uniqueId: String, $signature: String, $productId: String!, $receipt: String, $orderId: String, $currency: String, $price: Float, $extra: String) {\n"
      + "  createPurchase(projectId: $projectId, memberId: $memberId, store: $store, voidedId: $voidedId, uniqueId: $uniqueId, signature: $signature, productId: $productId, receipt: $receipt, orderId: $orderId, currency: $currency, price: $price, extra: $extra) {\n"
      + "    __typename\n"
      + "    transaction_id\n"
      + "  }\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * Returned by operationId() as this operation's identifier.
   */
  public static final String OPERATION_ID = "61fc493a7ec19a9dcbfc9a7cc7e2359adce79d7dce2ef22d7fb722c433886e5c";

  /**
   * One shared instance serves every CreatePurchaseMutation.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CreatePurchase";
    }
  };

  private final CreatePurchaseMutation.Variables variables;

  public CreatePurchaseMutation(@NotNull String projectId, @Nullable String memberId, @NotNull String store,
      @Nullable String voidedId, @Nullable String uniqueId, @Nullable String signature, @NotNull String productId,
      @Nullable String receipt, @Nullable String orderId, @Nullable String currency, double price,
      @Nullable String extra) {
    // Only the three required arguments are checked; the other strings may be null and are sent as
    // null.
    Utils.checkNotNull(projectId, "projectId == null");
    Utils.checkNotNull(store, "store == null");
    Utils.checkNotNull(productId, "productId == null");
    // price is a primitive double, so it is always present; 0.0 is sent as a number, not left out.
    variables = new CreatePurchaseMutation.Variables(projectId, memberId, store, voidedId, uniqueId, signature,
        productId, receipt, orderId, currency, price, extra);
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
  public CreatePurchaseMutation.Data wrapData(CreatePurchaseMutation.Data data) {
    // Data is both the raw and the wrapped type, so it passes through unchanged.
    return data;
  }

  @Override
  public CreatePurchaseMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A new mapper per call, which reads the createPurchase object out of the response.
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps insertion order for marshalling. transient keeps the map out of Java
     * serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull String projectId, @Nullable String memberId, @NotNull String store, @Nullable String voidedId,
        @Nullable String uniqueId, @Nullable String signature, @NotNull String productId, @Nullable String receipt,
        @Nullable String orderId, @Nullable String currency, double price, @Nullable String extra) {
      // Every key is put even when its value is null, so the server always receives all twelve
      // variables.
      this.valueMap.put("projectId", projectId);
      this.valueMap.put("memberId", memberId);
      this.valueMap.put("store", store);
      this.valueMap.put("voidedId", voidedId);
      this.valueMap.put("uniqueId", uniqueId);
      this.valueMap.put("signature", signature);
      this.valueMap.put("productId", productId);
      this.valueMap.put("receipt", receipt);
      this.valueMap.put("orderId", orderId);
      this.valueMap.put("currency", currency);
      this.valueMap.put("price", price);
      this.valueMap.put("extra", extra);
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view, so callers cannot change the variables after construction.
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Every variable is a String but price, so the map is written in its own order.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          for (Map.Entry<String, Object> entry : valueMap.entrySet()) {
            // price was autoboxed to Double in the constructor, so it is the only entry that takes
            // this branch; for example, 1.99 is written as a number.
            if (entry.getValue() instanceof Double) {
              writer.writeDouble(entry.getKey(), (Double) entry.getValue());
            } else {
              // A null value survives the cast and is written as null.
              writer.writeString(entry.getKey(), (String) entry.getValue());
            }
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One field whose argument map binds each of the twelve arguments to the variable of the same
     * name. true marks the field as nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("createPurchase", "createPurchase", new UnmodifiableMapBuilder<String, Object>(12)
        .put("projectId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "projectId")
        .build())
        .put("memberId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "memberId")
        .build())
        .put("store", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "store")
        .build())
        .put("voidedId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "voidedId")
        .build())
        .put("uniqueId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "uniqueId")
        .build())
        .put("signature", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "signature")
        .build())
        .put("productId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "productId")
        .build())
        .put("receipt", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "receipt")
        .build())
        .put("orderId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "orderId")
        .build())
        .put("currency", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "currency")
        .build())
        .put("price", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "price")
        .build())
        .put("extra", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "extra")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the server answers null for createPurchase.
     */
    final @Nullable CreatePurchase createPurchase;

    public Data(@Nullable CreatePurchase createPurchase) {
      this.createPurchase = createPurchase;
    }

    public @Nullable CreatePurchase createPurchase() {
      return this.createPurchase;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes null in place of the nested object when createPurchase is absent.
          writer.writeObject($responseFields[0], createPurchase != null ? createPurchase.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Mapper and reused on each map call.
       */
      final CreatePurchase.Mapper createPurchaseFieldMapper = new CreatePurchase.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested reader maps the createPurchase object's fields with the shared
        // CreatePurchase.Mapper.
        final CreatePurchase createPurchase = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CreatePurchase>() {
          @Override
          public CreatePurchase read(ResponseReader reader) {
            return createPurchaseFieldMapper.map(reader);
          }
        });
        return new Data(createPurchase);
      }
    }
  }

  public static class CreatePurchase {
    /**
     * Both fields are non-nullable. Their indices 0 and 1 must stay in step with the marshaller
     * and Mapper below.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("transaction_id", "transaction_id", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String transaction_id;

    public CreatePurchase(@NotNull String __typename, @NotNull String transaction_id) {
      // checkNotNull throws with the given message if the server leaves a field null; otherwise it
      // returns the value.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.transaction_id = Utils.checkNotNull(transaction_id, "transaction_id == null");
    }

    /**
     * LorreRel hands this value to its purchase listener.
     */
    public @NotNull String transaction_id() {
      return this.transaction_id;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Written in $responseFields order, so the output mirrors the query's selection.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], transaction_id);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<CreatePurchase> {
      @Override
      public CreatePurchase map(ResponseReader reader) {
        // Reads the fields by the same indices the marshaller writes, then rebuilds the object
        // through the constructor's null checks.
        final String __typename = reader.readString($responseFields[0]);
        final String transaction_id = reader.readString($responseFields[1]);
        return new CreatePurchase(__typename, transaction_id);
      }
    }
  }
}
