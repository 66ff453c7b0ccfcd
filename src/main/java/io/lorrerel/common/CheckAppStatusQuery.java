/*
 * Defines a GraphQL query for the Apollo client that takes a required projectId and an optional
 * storeId, and fetches a maintenanceApp record and an updateApp record in one request. The query
 * holds its Variables, which supply both a value map and an input marshaller; both include
 * projectId every time and storeId only when its Input is defined. Responses go through
 * Data.Mapper, which reads the two top-level objects and hands off to nested mappers:
 * MaintenanceApp to Store and Message, and UpdateApp to Project_id to App_id. Each mapper reads
 * fields by position from its type's static $responseFields array. Each response type can be
 * written back through a marshaller that uses the same array, and caches its toString and hashCode
 * on first use.
 */
package io.lorrerel.common;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseField.Condition;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Data is both the raw and the wrapped result type, so wrapData below returns its input unchanged;
 * the only instance state is the transient Variables, set once in the constructor.
 */
public final class CheckAppStatusQuery implements Query<CheckAppStatusQuery.Data, CheckAppStatusQuery.Data, CheckAppStatusQuery.Variables> {
  /**
   * Fixed identifier returned by operationId(); it is kept as an opaque string and nothing in this
   * class derives it from the query text.
   */
  public static final String OPERATION_ID = "80f919e91c8caab4c59a98261c3d43b5f23d906ecfbaf619bad859ecbb2ed8fa";

  /**
   * Query text sent to the server. Its selection sets must stay in step with the $responseFields
   * arrays and mappers below, because the mappers read only the fields listed there, by index;
   * $storeId is nullable here, matching the Input wrapper used for it.
   */
  public static final String OPERATION_DEFINITION = "query CheckAppStatus($projectId: String!, $storeId: String) {\n"
      + "  maintenanceApp(projectId: $projectId) {\n"
      + "    __typename\n"
      + "    store {\n"
      + "      __typename\n"
      + "      google\n"
      + "      one\n"
      + "      galaxy\n"
      + "    }\n"
      + "    store_id\n"
      + "    message {\n"
      + "      __typename\n"
      + "      default\n"
      + "      lang\n"
      + "      value\n"
      + "    }\n"
      + "    url\n"
      + "  }\n"
      + "  updateApp(projectId: $projectId, storeId: $storeId) {\n"
      + "    __typename\n"
      + "    store_id\n"
      + "    version\n"
      + "    version_code\n"
      + "    is_force\n"
      + "    project_id {\n"
      + "      __typename\n"
      + "      app_id {\n"
      + "        __typename\n"
      + "        google\n"
      + "        one\n"
      + "        galaxy\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * Same text as OPERATION_DEFINITION; queryDocument() returns this alias.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  @NotNull
  public String operationId() {
    return OPERATION_ID;
  }

  @NotNull
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @NotNull
  public OperationName name() {
    // Returns the shared OPERATION_NAME instance declared at the end of the class.
    return OPERATION_NAME;
  }

  /**
   * Returns the object built in the constructor, so its value map and marshaller reflect the
   * arguments given at construction.
   */
  public Variables variables() {
    return variables;
  }

  /**
   * A new Data.Mapper is made on each call, and each one creates its own nested mapper instances.
   */
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  /**
   * Both arguments are checked for null here even when Builder has already checked projectId;
   * storeId must be an Input object, and absence is expressed with Input.absent(), not null.
   */
  public CheckAppStatusQuery(@NotNull String projectId, @NotNull Input<String> storeId) {
    Utils.checkNotNull(projectId, "projectId == null");
    Utils.checkNotNull(storeId, "storeId == null");
    this.variables = new CheckAppStatusQuery.Variables(projectId, storeId);
  }

  @Override
  public Data wrapData(Data data) {
    return data;
  }

  /**
   * The new Builder starts with storeId absent and projectId unset; its build() throws if
   * projectId was never given.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the operation arguments in two forms, the raw fields and an insertion-ordered map that
   * is filled once in the constructor.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps projectId ahead of storeId in iteration order, and transient leaves the
     * map out of Java serialization of this object.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    @NotNull private final String projectId;

    private final Input<String> storeId;

    /**
     * Package-private, so outside code gets Variables only through the query constructor; storeId
     * is dereferenced here without its own null check, so it must not be null.
     */
    Variables(@NotNull String projectId, Input<String> storeId) {
      this.projectId = projectId;
      this.storeId = storeId;
      this.valueMap.put("projectId", projectId);
      // Only a defined Input adds the key, so an absent storeId leaves the map with one entry,
      // while a defined Input that holds null adds storeId mapped to null.
      if (storeId.defined) {
        this.valueMap.put("storeId", storeId.value);
      }
    }

    @NotNull
    public String projectId() {
      return projectId;
    }

    public Input<String> storeId() {
      return storeId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Wrapped as read-only on each call, so callers cannot change the stored arguments through
      // the returned map.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the same arguments as valueMap, in the same order: projectId every time, storeId
      // only when defined.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("projectId", projectId);
          if (storeId.defined) {
            // The cast applies to the Input's value; a defined Input whose value is null writes an
            // explicit null for storeId.
            writer.writeString("storeId", (String) storeId.value);
          }
        }
      };
    }
  }

  /**
   * Root of the response. Both top-level fields are nullable, so a response in which either one is
   * null still maps to a Data instance.
   */
  public static class Data implements Operation.Data {
    /**
     * Index 0 is maintenanceApp and index 1 is updateApp, and both marshaller and Mapper depend on
     * these positions. Each argument map records that the argument is bound by name to a query
     * variable, not given a literal value; the true flag marks each field as optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("maintenanceApp", "maintenanceApp", new UnmodifiableMapBuilder<String, Object>(1)
        .put("projectId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "projectId")
        .build())
      .build(), true, Collections.<Condition>emptyList()),
      ResponseField.forObject("updateApp", "updateApp", new UnmodifiableMapBuilder<String, Object>(2)
        .put("projectId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "projectId")
        .build())
        .put("storeId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "storeId")
        .build())
      .build(), true, Collections.<Condition>emptyList())
    };

    @Nullable final MaintenanceApp maintenanceApp;

    @Nullable final UpdateApp updateApp;

    /**
     * Built lazily by toString() and stays null until the first call.
     */
    private volatile String $toString;

    /**
     * Holds the hash once $hashCodeMemoized is true. The flag is written after this value and both
     * are volatile, so a thread that sees the flag set also sees the stored hash.
     */
    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Takes no null checks; either top-level field may be null.
     */
    public Data(@Nullable MaintenanceApp maintenanceApp, @Nullable UpdateApp updateApp) {
      this.maintenanceApp = maintenanceApp;
      this.updateApp = updateApp;
    }

    @Nullable
    public MaintenanceApp maintenanceApp() {
      return this.maintenanceApp;
    }

    @Nullable
    public UpdateApp updateApp() {
      return this.updateApp;
    }

    /**
     * Writes both fields back in $responseFields order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null child is written as a null object, so no marshaller is called on it.
          writer.writeObject($responseFields[0], maintenanceApp != null ? maintenanceApp.marshaller() : null);
          writer.writeObject($responseFields[1], updateApp != null ? updateApp.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Two threads may both build the string at once; they produce equal text, so whichever write
      // lands last gives the same result.
      if ($toString == null) {
        $toString = "Data{"
          + "maintenanceApp=" + maintenanceApp + ", "
          + "updateApp=" + updateApp
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // A null field compares equal only to null, and a non-null field uses its own equals,
        // which for the nested types compares every field.
        return ((this.maintenanceApp == null) ? (that.maintenanceApp == null) : this.maintenanceApp.equals(that.maintenanceApp))
         && ((this.updateApp == null) ? (that.updateApp == null) : this.updateApp.equals(that.updateApp));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each field is folded in by multiplying by 1000003 and then XORing in its hash, with null
        // counting as 0. With both fields null, the int arithmetic goes 1 to 1000003, then 1000003
        // * 1000003 wraps to -721379959, which is the result.
        int h = 1;
        h *= 1000003;
        h ^= (maintenanceApp == null) ? 0 : maintenanceApp.hashCode();
        h *= 1000003;
        h ^= (updateApp == null) ? 0 : updateApp.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Nested mappers are created once per Data.Mapper and reused on every map call.
       */
      final MaintenanceApp.Mapper maintenanceAppFieldMapper = new MaintenanceApp.Mapper();

      final UpdateApp.Mapper updateAppFieldMapper = new UpdateApp.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The callback receives a reader positioned on the maintenanceApp object and passes it to
        // the nested mapper.
        final MaintenanceApp maintenanceApp = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<MaintenanceApp>() {
          @Override
          public MaintenanceApp read(ResponseReader reader) {
            return maintenanceAppFieldMapper.map(reader);
          }
        });
        final UpdateApp updateApp = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<UpdateApp>() {
          @Override
          public UpdateApp read(ResponseReader reader) {
            return updateAppFieldMapper.map(reader);
          }
        });
        // The Data constructor does no null checks, so either value may be null here.
        return new Data(maintenanceApp, updateApp);
      }
    }
  }

  /**
   * One maintenanceApp result, with a required __typename and four nullable fields, one of which
   * is a list of Message objects.
   */
  public static class MaintenanceApp {
    /**
     * Positions 0 to 4 are shared by marshaller and Mapper; forList marks message as a list, and
     * __typename is the only entry with the false flag that makes a field required.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forObject("store", "store", null, true, Collections.<Condition>emptyList()),
      ResponseField.forString("store_id", "store_id", null, true, Collections.<Condition>emptyList()),
      ResponseField.forList("message", "message", null, true, Collections.<Condition>emptyList()),
      ResponseField.forString("url", "url", null, true, Collections.<Condition>emptyList())
    };

    @NotNull final String __typename;

    @Nullable final Store store;

    @Nullable final String store_id;

    @Nullable final List<Message> message;

    @Nullable final String url;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public MaintenanceApp(@NotNull String __typename, @Nullable Store store, @Nullable String store_id,
        @Nullable List<Message> message, @Nullable String url) {
      // Rejects a null __typename by throwing. The Mapper passes along whatever the reader
      // returned, so a response that lacks __typename fails here.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.store = store;
      this.store_id = store_id;
      this.message = message;
      this.url = url;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public Store store() {
      return this.store;
    }

    /**
     * 응답된 스토어 정보(google|one|galaxy)
     */
    @Nullable
    public String store_id() {
      return this.store_id;
    }

    @Nullable
    public List<Message> message() {
      return this.message;
    }

    @Nullable
    public String url() {
      return this.url;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], store != null ? store.marshaller() : null);
          writer.writeString($responseFields[2], store_id);
          // Each list element is cast to Message and written through its own marshaller; the list
          // itself is handed to the writer as it is, including when it is null.
          writer.writeList($responseFields[3], message, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object item, ResponseWriter.ListItemWriter writer) {
              writer.writeObject(((Message) item).marshaller());
            }
          });
          writer.writeString($responseFields[4], url);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "MaintenanceApp{"
          + "__typename=" + __typename + ", "
          + "store=" + store + ", "
          + "store_id=" + store_id + ", "
          + "message=" + message + ", "
          + "url=" + url
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof MaintenanceApp) {
        MaintenanceApp that = (MaintenanceApp) o;
        // __typename cannot be null after the constructor check, so it is compared directly;
        // message lists are compared element by element through List.equals.
        return this.__typename.equals(that.__typename)
         && ((this.store == null) ? (that.store == null) : this.store.equals(that.store))
         && ((this.store_id == null) ? (that.store_id == null) : this.store_id.equals(that.store_id))
         && ((this.message == null) ? (that.message == null) : this.message.equals(that.message))
         && ((this.url == null) ? (that.url == null) : this.url.equals(that.url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same fold as in Data.hashCode, over five fields in declaration order; the list's
      // contribution comes from List.hashCode, which depends on element order.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (store == null) ? 0 : store.hashCode();
        h *= 1000003;
        h ^= (store_id == null) ? 0 : store_id.hashCode();
        h *= 1000003;
        h ^= (message == null) ? 0 : message.hashCode();
        h *= 1000003;
        h ^= (url == null) ? 0 : url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the fields in array order and builds the object only after all of them are read.
     */
    public static final class Mapper implements ResponseFieldMapper<MaintenanceApp> {
      final Store.Mapper storeFieldMapper = new Store.Mapper();

      final Message.Mapper messageFieldMapper = new Message.Mapper();

      @Override
      public MaintenanceApp map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Store store = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Store>() {
          @Override
          public Store read(ResponseReader reader) {
            return storeFieldMapper.map(reader);
          }
        });
        final String store_id = reader.readString($responseFields[2]);
        // The list reader receives a list item reader for each element; each element is read as an
        // object and mapped through the shared Message mapper.
        final List<Message> message = reader.readList($responseFields[3], new ResponseReader.ListReader<Message>() {
          @Override
          public Message read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Message>() {
              @Override
              public Message read(ResponseReader reader) {
                return messageFieldMapper.map(reader);
              }
            });
          }
        });
        final String url = reader.readString($responseFields[4]);
        return new MaintenanceApp(__typename, store, store_id, message, url);
      }
    }
  }

  /**
   * Holds the nullable strings google, one and galaxy beside the required __typename; its shape
   * matches App_id, but the two are separate types.
   */
  public static class Store {
    /**
     * The order of these four entries sets the indexes used by marshaller and Mapper.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("google", "google", null, true, Collections.<Condition>emptyList()),
      ResponseField.forString("one", "one", null, true, Collections.<Condition>emptyList()),
      ResponseField.forString("galaxy", "galaxy", null, true, Collections.<Condition>emptyList())
    };

    @NotNull final String __typename;

    @Nullable final String google;

    @Nullable final String one;

    @Nullable final String galaxy;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Store(@NotNull String __typename, @Nullable String google, @Nullable String one,
        @Nullable String galaxy) {
      // Same required-__typename rule as the other response types; the other three fields accept
      // null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.google = google;
      this.one = one;
      this.galaxy = galaxy;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public String google() {
      return this.google;
    }

    @Nullable
    public String one() {
      return this.one;
    }

    @Nullable
    public String galaxy() {
      return this.galaxy;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], google);
          writer.writeString($responseFields[2], one);
          writer.writeString($responseFields[3], galaxy);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Store{"
          + "__typename=" + __typename + ", "
          + "google=" + google + ", "
          + "one=" + one + ", "
          + "galaxy=" + galaxy
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Store) {
        Store that = (Store) o;
        return this.__typename.equals(that.__typename)
         && ((this.google == null) ? (that.google == null) : this.google.equals(that.google))
         && ((this.one == null) ? (that.one == null) : this.one.equals(that.one))
         && ((this.galaxy == null) ? (that.galaxy == null) : this.galaxy.equals(that.galaxy));
      }
      return false;
    }

    /**
     * Four-field fold with the same multiplier; Stores with equal fields always produce equal
     * hashes, as equals requires.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (google == null) ? 0 : google.hashCode();
        h *= 1000003;
        h ^= (one == null) ? 0 : one.hashCode();
        h *= 1000003;
        h ^= (galaxy == null) ? 0 : galaxy.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless mapper that reads four strings in table order and builds a Store.
     */
    public static final class Mapper implements ResponseFieldMapper<Store> {
      @Override
      public Store map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String google = reader.readString($responseFields[1]);
        final String one = reader.readString($responseFields[2]);
        final String galaxy = reader.readString($responseFields[3]);
        return new Store(__typename, google, one, galaxy);
      }
    }
  }

  /**
   * One entry of the maintenanceApp message list, with a nullable Boolean flag and two nullable
   * strings.
   */
  public static class Message {
    /**
     * The response key is default, while the Java field is default_ because default is a reserved
     * word in Java; forBoolean makes the reader return a Boolean for that entry.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forBoolean("default", "default", null, true, Collections.<Condition>emptyList()),
      ResponseField.forString("lang", "lang", null, true, Collections.<Condition>emptyList()),
      ResponseField.forString("value", "value", null, true, Collections.<Condition>emptyList())
    };

    @NotNull final String __typename;

    /**
     * Boxed Boolean, so a missing value stays null instead of becoming false.
     */
    @Nullable final Boolean default_;

    @Nullable final String lang;

    @Nullable final String value;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Message(@NotNull String __typename, @Nullable Boolean default_, @Nullable String lang,
        @Nullable String value) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.default_ = default_;
      this.lang = lang;
      this.value = value;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public Boolean default_() {
      return this.default_;
    }

    @Nullable
    public String lang() {
      return this.lang;
    }

    @Nullable
    public String value() {
      return this.value;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Written under the response key default, not under the Java name default_.
          writer.writeBoolean($responseFields[1], default_);
          writer.writeString($responseFields[2], lang);
          writer.writeString($responseFields[3], value);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Message{"
          + "__typename=" + __typename + ", "
          + "default_=" + default_ + ", "
          + "lang=" + lang + ", "
          + "value=" + value
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Message) {
        Message that = (Message) o;
        return this.__typename.equals(that.__typename)
         && ((this.default_ == null) ? (that.default_ == null) : this.default_.equals(that.default_))
         && ((this.lang == null) ? (that.lang == null) : this.lang.equals(that.lang))
         && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (default_ == null) ? 0 : default_.hashCode();
        h *= 1000003;
        h ^= (lang == null) ? 0 : lang.hashCode();
        h *= 1000003;
        h ^= (value == null) ? 0 : value.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Message> {
      @Override
      public Message map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Read through position 1 as a Boolean, so a null in the response stays null.
        final Boolean default_ = reader.readBoolean($responseFields[1]);
        final String lang = reader.readString($responseFields[2]);
        final String value = reader.readString($responseFields[3]);
        return new Message(__typename, default_, lang, value);
      }
    }
  }

  /**
   * One updateApp result. Unlike MaintenanceApp, it has three required members, __typename,
   * store_id and project_id, and the constructor checks each of them.
   */
  public static class UpdateApp {
    /**
     * store_id and project_id carry the false flag that marks them required, matching the
     * constructor checks; indexes 0 to 5 are shared by marshaller and Mapper.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("store_id", "store_id", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("version", "version", null, true, Collections.<Condition>emptyList()),
      ResponseField.forString("version_code", "version_code", null, true, Collections.<Condition>emptyList()),
      ResponseField.forBoolean("is_force", "is_force", null, true, Collections.<Condition>emptyList()),
      ResponseField.forObject("project_id", "project_id", null, false, Collections.<Condition>emptyList())
    };

    @NotNull final String __typename;

    /**
     * 리턴된 스토어 정보
     */
    @NotNull final String store_id;

    /**
     * 최신 어플리케이션 string 버전정보
     */
    @Nullable final String version;

    /**
     * 최신 어플리케이션 version_code
     */
    @Nullable final String version_code;

    /**
     * 강제 업데이트 여부
     */
    @Nullable final Boolean is_force;

    @NotNull final Project_id project_id;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public UpdateApp(@NotNull String __typename, @NotNull String store_id, @Nullable String version,
        @Nullable String version_code, @Nullable Boolean is_force, @NotNull Project_id project_id) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // A response with a null store_id or project_id makes construction throw, and the exception
      // propagates out of UpdateApp.Mapper.map, so no partial UpdateApp is produced.
      this.store_id = Utils.checkNotNull(store_id, "store_id == null");
      this.version = version;
      this.version_code = version_code;
      this.is_force = is_force;
      this.project_id = Utils.checkNotNull(project_id, "project_id == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public String store_id() {
      return this.store_id;
    }

    @Nullable
    public String version() {
      return this.version;
    }

    @Nullable
    public String version_code() {
      return this.version_code;
    }

    @Nullable
    public Boolean is_force() {
      return this.is_force;
    }

    @NotNull
    public Project_id project_id() {
      return this.project_id;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], store_id);
          writer.writeString($responseFields[2], version);
          writer.writeString($responseFields[3], version_code);
          writer.writeBoolean($responseFields[4], is_force);
          // project_id cannot be null after construction, so its marshaller is called without the
          // null check that the nullable object fields use elsewhere.
          writer.writeObject($responseFields[5], project_id.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UpdateApp{"
          + "__typename=" + __typename + ", "
          + "store_id=" + store_id + ", "
          + "version=" + version + ", "
          + "version_code=" + version_code + ", "
          + "is_force=" + is_force + ", "
          + "project_id=" + project_id
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateApp) {
        UpdateApp that = (UpdateApp) o;
        // Required fields are compared directly, and nullable ones use the null-aware pattern.
        return this.__typename.equals(that.__typename)
         && this.store_id.equals(that.store_id)
         && ((this.version == null) ? (that.version == null) : this.version.equals(that.version))
         && ((this.version_code == null) ? (that.version_code == null) : this.version_code.equals(that.version_code))
         && ((this.is_force == null) ? (that.is_force == null) : this.is_force.equals(that.is_force))
         && this.project_id.equals(that.project_id);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Six-field fold; the required fields skip the null-to-0 substitution because they cannot be
      // null.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= store_id.hashCode();
        h *= 1000003;
        h ^= (version == null) ? 0 : version.hashCode();
        h *= 1000003;
        h ^= (version_code == null) ? 0 : version_code.hashCode();
        h *= 1000003;
        h ^= (is_force == null) ? 0 : is_force.hashCode();
        h *= 1000003;
        h ^= project_id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<UpdateApp> {
      final Project_id.Mapper project_idFieldMapper = new Project_id.Mapper();

      @Override
      public UpdateApp map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String store_id = reader.readString($responseFields[1]);
        final String version = reader.readString($responseFields[2]);
        final String version_code = reader.readString($responseFields[3]);
        final Boolean is_force = reader.readBoolean($responseFields[4]);
        // The nested object goes to the constructor's null check, which throws if the reader
        // returned null for project_id.
        final Project_id project_id = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<Project_id>() {
          @Override
          public Project_id read(ResponseReader reader) {
            return project_idFieldMapper.map(reader);
          }
        });
        return new UpdateApp(__typename, store_id, version, version_code, is_force, project_id);
      }
    }
  }

  /**
   * Wrapper object under updateApp that holds a required __typename and a nullable App_id.
   */
  public static class Project_id {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forObject("app_id", "app_id", null, true, Collections.<Condition>emptyList())
    };

    @NotNull final String __typename;

    @Nullable final App_id app_id;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Project_id(@NotNull String __typename, @Nullable App_id app_id) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.app_id = app_id;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public App_id app_id() {
      return this.app_id;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // A null app_id is written as a null object instead of calling its marshaller.
          writer.writeObject($responseFields[1], app_id != null ? app_id.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Project_id{"
          + "__typename=" + __typename + ", "
          + "app_id=" + app_id
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Project_id) {
        Project_id that = (Project_id) o;
        return this.__typename.equals(that.__typename)
         && ((this.app_id == null) ? (that.app_id == null) : this.app_id.equals(that.app_id));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two-field fold; when app_id is null, only __typename contributes, after the usual
      // multiplications.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (app_id == null) ? 0 : app_id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Project_id> {
      /**
       * One App_id mapper per Project_id mapper, reused across calls.
       */
      final App_id.Mapper app_idFieldMapper = new App_id.Mapper();

      @Override
      public Project_id map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final App_id app_id = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<App_id>() {
          @Override
          public App_id read(ResponseReader reader) {
            return app_idFieldMapper.map(reader);
          }
        });
        return new Project_id(__typename, app_id);
      }
    }
  }

  /**
   * Same four fields as Store, reached through updateApp.project_id.app_id, and kept as its own
   * type with its own field table.
   */
  public static class App_id {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("google", "google", null, true, Collections.<Condition>emptyList()),
      ResponseField.forString("one", "one", null, true, Collections.<Condition>emptyList()),
      ResponseField.forString("galaxy", "galaxy", null, true, Collections.<Condition>emptyList())
    };

    @NotNull final String __typename;

    @Nullable final String google;

    @Nullable final String one;

    @Nullable final String galaxy;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public App_id(@NotNull String __typename, @Nullable String google, @Nullable String one,
        @Nullable String galaxy) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.google = google;
      this.one = one;
      this.galaxy = galaxy;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public String google() {
      return this.google;
    }

    @Nullable
    public String one() {
      return this.one;
    }

    @Nullable
    public String galaxy() {
      return this.galaxy;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], google);
          writer.writeString($responseFields[2], one);
          writer.writeString($responseFields[3], galaxy);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "App_id{"
          + "__typename=" + __typename + ", "
          + "google=" + google + ", "
          + "one=" + one + ", "
          + "galaxy=" + galaxy
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof App_id) {
        App_id that = (App_id) o;
        return this.__typename.equals(that.__typename)
         && ((this.google == null) ? (that.google == null) : this.google.equals(that.google))
         && ((this.one == null) ? (that.one == null) : this.one.equals(that.one))
         && ((this.galaxy == null) ? (that.galaxy == null) : this.galaxy.equals(that.galaxy));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (google == null) ? 0 : google.hashCode();
        h *= 1000003;
        h ^= (one == null) ? 0 : one.hashCode();
        h *= 1000003;
        h ^= (galaxy == null) ? 0 : galaxy.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless; builds an App_id from four strings read in table order.
     */
    public static final class Mapper implements ResponseFieldMapper<App_id> {
      @Override
      public App_id map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String google = reader.readString($responseFields[1]);
        final String one = reader.readString($responseFields[2]);
        final String galaxy = reader.readString($responseFields[3]);
        return new App_id(__typename, google, one, galaxy);
      }
    }
  }

  /**
   * Collects arguments before the query is constructed; each setter returns the same Builder so
   * calls can be chained.
   */
  public static final class Builder {
    @NotNull
    private String projectId;

    /**
     * Starts absent, so a query built without any storeId call sends no storeId argument at all.
     */
    private Input<String> storeId = Input.absent();

    Builder() {
    }

    public Builder projectId(@NotNull String projectId) {
      this.projectId = projectId;
      return this;
    }

    public Builder storeId(@Nullable String storeId) {
      // Input.fromNullable makes a defined Input even for null, so storeId(null) sends an explicit
      // null instead of leaving the argument absent.
      this.storeId = Input.fromNullable(storeId);
      return this;
    }

    public Builder storeIdInput(@NotNull Input<String> storeId) {
      // Takes the Input as given, so a caller can pass Input.absent() to undo an earlier storeId
      // call; null itself is rejected.
      this.storeId = Utils.checkNotNull(storeId, "storeId == null");
      return this;
    }

    public CheckAppStatusQuery build() {
      // Throws at once if projectId was never set or was set to null.
      Utils.checkNotNull(projectId, "projectId == null");
      return new CheckAppStatusQuery(projectId, storeId);
    }
  }

  /**
   * A static final field initialized when the class loads, so name() can return it even though the
   * declaration comes after that method.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @NotNull
    public String name() {
      return "CheckAppStatus";
    }
  };

  /**
   * Set once in the constructor and returned by variables(); transient leaves it out of Java
   * serialization of the query.
   */
  private final transient Variables variables;
}
