/*
 * Defines the InitializeV2 GraphQL query, which takes two required String variables, projectId and
 * storeId, along with the immutable value types that its response is read into. A caller creates
 * the query through the constructor or the Builder, and either way the arguments are wrapped in
 * Variables. The client sends QUERY_DOCUMENT with those variables, then calls
 * responseFieldMapper(). The Data.Mapper it returns walks the response tree from the top down:
 * each nested Mapper reads its own $responseFields in array order and builds its type. The
 * marshaller() methods go the other way, writing the same fields in the same order to a
 * ResponseWriter. Each value type caches its toString and hashCode on first use, which holds
 * because all of its data fields are final.
 */
package io.lorrerel.common;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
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
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class InitializeV2Query implements Query<InitializeV2Query.Data, InitializeV2Query.Data, InitializeV2Query.Variables> {
  /**
   * Query text sent to the server. Its selection set must list every field that a nested Mapper
   * reads through $responseFields. __typename is selected at every object level because each
   * nested type rejects a null __typename in its constructor. Adding a field here means adding it
   * to the matching $responseFields array, constructor, Mapper, marshaller, equals, hashCode and
   * toString.
   */
  public static final String OPERATION_DEFINITION = "query InitializeV2($projectId: String!, $storeId: String!) {\n"
      + "  initializeV2(projectId: $projectId, storeId: $storeId) {\n"
      + "    __typename\n"
      + "    platform\n"
      + "    country\n"
      + "    language\n"
      + "    remote_ip\n"
      + "    sendbox\n"
      + "    project {\n"
      + "      __typename\n"
      + "      app_id {\n"
      + "        __typename\n"
      + "        google\n"
      + "        one\n"
      + "        galaxy\n"
      + "      }\n"
      + "      public_key {\n"
      + "        __typename\n"
      + "        google\n"
      + "        one\n"
      + "      }\n"
      + "      ncp {\n"
      + "        __typename\n"
      + "        objectstorage_access_key\n"
      + "        sens_push_service_id\n"
      + "      }\n"
      + "      hash_key\n"
      + "    }\n"
      + "    maintenance {\n"
      + "      __typename\n"
      + "      store {\n"
      + "        __typename\n"
      + "        google\n"
      + "        one\n"
      + "        galaxy\n"
      + "      }\n"
      + "      store_id\n"
      + "      message {\n"
      + "        __typename\n"
      + "        default\n"
      + "        lang\n"
      + "        value\n"
      + "      }\n"
      + "      url\n"
      + "    }\n"
      + "    update {\n"
      + "      __typename\n"
      + "      store_id\n"
      + "      version\n"
      + "      version_code\n"
      + "      is_force\n"
      + "      project_id {\n"
      + "        __typename\n"
      + "        app_id {\n"
      + "          __typename\n"
      + "          google\n"
      + "          one\n"
      + "          galaxy\n"
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "    itemlist {\n"
      + "      __typename\n"
      + "      google {\n"
      + "        __typename\n"
      + "        store_item_id\n"
      + "      }\n"
      + "      one {\n"
      + "        __typename\n"
      + "        store_item_id\n"
      + "      }\n"
      + "      galaxy {\n"
      + "        __typename\n"
      + "        store_item_id\n"
      + "      }\n"
      + "    }\n"
      + "    config {\n"
      + "      __typename\n"
      + "      key\n"
      + "      value\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * queryDocument() returns this value, which is the definition text with nothing appended.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * Fixed identifier returned by operationId(). It is a literal, so editing OPERATION_DEFINITION
   * does not change it.
   */
  public static final String OPERATION_ID = "170428e2823e41c2f908b9d7ffb73169e0c3980a102a39ee5b2dba94cca83987";

  /**
   * One shared instance whose name matches the operation name declared in the query text, so
   * name() returns the same object on every call.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "InitializeV2";
    }
  };

  /**
   * Built once in the constructor and never reassigned, so repeated calls to variables() return
   * the same instance.
   */
  private final InitializeV2Query.Variables variables;

  /**
   * Both arguments are checked before Variables is built. Utils.checkNotNull rejects a null value
   * with the message naming the argument. Empty strings are not rejected and are passed through as
   * they are.
   */
  public InitializeV2Query(@NotNull String projectId, @NotNull String storeId) {
    Utils.checkNotNull(projectId, "projectId == null");
    Utils.checkNotNull(storeId, "storeId == null");
    variables = new InitializeV2Query.Variables(projectId, storeId);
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
  public InitializeV2Query.Data wrapData(InitializeV2Query.Data data) {
    return data;
  }

  @Override
  public InitializeV2Query.Variables variables() {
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

  /**
   * Alternative to the constructor for callers who set the two arguments by name.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable holder for the two arguments. Both fields stay null until their setters run. Calling a
   * setter again replaces the earlier value, and each setter returns this so calls can be chained.
   */
  public static final class Builder {
    private @NotNull String projectId;

    private @NotNull String storeId;

    Builder() {
    }

    /**
     * Stores the value without checking it, so a null is only reported when build() runs.
     */
    public Builder projectId(@NotNull String projectId) {
      this.projectId = projectId;
      return this;
    }

    /**
     * Like projectId(String), the value is stored unchecked and validated later in build().
     */
    public Builder storeId(@NotNull String storeId) {
      this.storeId = storeId;
      return this;
    }

    /**
     * Both values are checked here with the same messages the constructor uses. A Builder whose
     * setters were never called fails with "projectId == null" first, because projectId is checked
     * before storeId.
     */
    public InitializeV2Query build() {
      Utils.checkNotNull(projectId, "projectId == null");
      Utils.checkNotNull(storeId, "storeId == null");
      return new InitializeV2Query(projectId, storeId);
    }
  }

  /**
   * Holds the two query arguments in two forms: plain fields, which the marshaller reads, and
   * valueMap, which is keyed by the GraphQL variable names.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * A LinkedHashMap keeps insertion order, so valueMap() lists projectId before storeId. Being
     * transient, it is skipped by Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final @NotNull String projectId;

    private final @NotNull String storeId;

    /**
     * Package-private, so outside this package Variables are obtained from a query's variables().
     * The map entries are added in the same order as the marshaller writes them.
     */
    Variables(@NotNull String projectId, @NotNull String storeId) {
      this.projectId = projectId;
      this.storeId = storeId;
      this.valueMap.put("projectId", projectId);
      this.valueMap.put("storeId", storeId);
    }

    public @NotNull String projectId() {
      return projectId;
    }

    public @NotNull String storeId() {
      return storeId;
    }

    /**
     * Returns a read-only view over the internal map, so callers cannot add or replace entries.
     * The map itself is filled only in the constructor.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes both arguments as strings under the names projectId and storeId. These must match
      // the $projectId and $storeId declarations in OPERATION_DEFINITION for the values to bind.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("projectId", projectId);
          writer.writeString("storeId", storeId);
        }
      };
    }
  }

  /**
   * Root of the response. Its single field, initializeV2, is null when the response carries no
   * value for it.
   */
  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("initializeV2", "initializeV2", new UnmodifiableMapBuilder<String, Object>(2)
        .put("projectId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "projectId")
        .build())
        .put("storeId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "storeId")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Package-private and final. It is read directly by equals, hashCode, toString and the
     * marshaller.
     */
    final @Nullable InitializeV2 initializeV2;

    /**
     * Cached result of toString(). It is null until the first call and then reused, which is
     * possible because the object never changes after construction.
     */
    private volatile String $toString;

    /**
     * Cached hash, valid only once $hashCodeMemoized is true. Because both fields are volatile and
     * this one is written first, a thread that sees the flag set also sees the hash.
     */
    private volatile int $hashCode;

    /**
     * A separate flag is needed because a computed hash of 0 is a legitimate value. Testing
     * $hashCode against 0 would recompute it on every call.
     */
    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable InitializeV2 initializeV2) {
      this.initializeV2 = initializeV2;
    }

    public @Nullable InitializeV2 initializeV2() {
      return this.initializeV2;
    }

    /**
     * A null initializeV2 is written as a null object instead of calling marshaller() on it.
     * Otherwise the nested InitializeV2 marshaller writes its own fields under this one.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], initializeV2 != null ? initializeV2.marshaller() : null);
        }
      };
    }

    /**
     * The string is built on the first call and then reused. If two threads race, both build the
     * same text from final fields, so either result is correct.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "initializeV2=" + initializeV2
          + "}";
      }
      return $toString;
    }

    /**
     * Two Data objects are equal when both fields are null or the fields are equal under
     * InitializeV2.equals, which in turn compares the whole nested tree.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return (this.initializeV2 == null) ? (that.initializeV2 == null) : this.initializeV2.equals(that.initializeV2);
      }
      return false;
    }

    /**
     * With one field, the hash is 1 * 1000003 XOR the field's hash. A null initializeV2 gives
     * 1000003 ^ 0 = 1000003.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (initializeV2 == null) ? 0 : initializeV2.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Turns a response reader into Data. The child mapper is created once per Data.Mapper and
     * reused for every map call.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final InitializeV2.Mapper initializeV2FieldMapper = new InitializeV2.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject reads the object at $responseFields[0] and hands a nested reader to the
        // callback, which delegates to initializeV2FieldMapper. A null value in the response
        // leaves initializeV2 null.
        final InitializeV2 initializeV2 = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<InitializeV2>() {
          @Override
          public InitializeV2 read(ResponseReader reader) {
            return initializeV2FieldMapper.map(reader);
          }
        });
        return new Data(initializeV2);
      }
    }
  }

  /**
   * Top-level payload. It has five scalars (four strings and sendbox), four nested objects and a
   * config list. In its field list only __typename is required.
   */
  public static class InitializeV2 {
    /**
     * Index order matters: the Mapper and marshaller refer to these entries by position, 0 to 10.
     * Reordering the array without updating both would pair a field with the wrong name or type.
     * The false flag on __typename alone marks it required.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("platform", "platform", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("country", "country", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("language", "language", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("remote_ip", "remote_ip", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("sendbox", "sendbox", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("project", "project", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("maintenance", "maintenance", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("update", "update", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("itemlist", "itemlist", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("config", "config", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * The only field checked in the constructor, so a missing __typename stops the whole response
     * from mapping.
     */
    final @NotNull String __typename;

    final @Nullable String platform;

    final @Nullable String country;

    final @Nullable String language;

    final @Nullable String remote_ip;

    /**
     * Boxed Boolean with three states: true, false, or null when the response has no value.
     */
    final @Nullable Boolean sendbox;

    final @Nullable Project project;

    final @Nullable Maintenance maintenance;

    final @Nullable Update update;

    final @Nullable Itemlist itemlist;

    /**
     * Kept as the list passed in; when the response has no config list it is null, not empty.
     */
    final @Nullable List<Config> config;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked. Every other argument, including the list, may be null and is
     * stored as given.
     */
    public InitializeV2(@NotNull String __typename, @Nullable String platform,
        @Nullable String country, @Nullable String language, @Nullable String remote_ip,
        @Nullable Boolean sendbox, @Nullable Project project, @Nullable Maintenance maintenance,
        @Nullable Update update, @Nullable Itemlist itemlist, @Nullable List<Config> config) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.platform = platform;
      this.country = country;
      this.language = language;
      this.remote_ip = remote_ip;
      this.sendbox = sendbox;
      this.project = project;
      this.maintenance = maintenance;
      this.update = update;
      this.itemlist = itemlist;
      this.config = config;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String platform() {
      return this.platform;
    }

    public @Nullable String country() {
      return this.country;
    }

    public @Nullable String language() {
      return this.language;
    }

    public @Nullable String remote_ip() {
      return this.remote_ip;
    }

    public @Nullable Boolean sendbox() {
      return this.sendbox;
    }

    public @Nullable Project project() {
      return this.project;
    }

    public @Nullable Maintenance maintenance() {
      return this.maintenance;
    }

    public @Nullable Update update() {
      return this.update;
    }

    public @Nullable Itemlist itemlist() {
      return this.itemlist;
    }

    public @Nullable List<Config> config() {
      return this.config;
    }

    /**
     * Writes fields in index order 0 to 10. Nested objects are written through their own
     * marshaller, or as null when absent, so the output has the same shape as the selection set.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], platform);
          writer.writeString($responseFields[2], country);
          writer.writeString($responseFields[3], language);
          writer.writeString($responseFields[4], remote_ip);
          writer.writeBoolean($responseFields[5], sendbox);
          writer.writeObject($responseFields[6], project != null ? project.marshaller() : null);
          writer.writeObject($responseFields[7], maintenance != null ? maintenance.marshaller() : null);
          writer.writeObject($responseFields[8], update != null ? update.marshaller() : null);
          writer.writeObject($responseFields[9], itemlist != null ? itemlist.marshaller() : null);
          // The ListWriter receives each element as Object, so it casts to Config before asking
          // the element for its marshaller. A null config list is handed to writeList as is.
          writer.writeList($responseFields[10], config, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((Config) value).marshaller());
            }
          });
        }
      };
    }

    /**
     * Text includes the nested objects' toString output and List.toString of config, so the first
     * call also builds and caches the nested objects' strings.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "InitializeV2{"
          + "__typename=" + __typename + ", "
          + "platform=" + platform + ", "
          + "country=" + country + ", "
          + "language=" + language + ", "
          + "remote_ip=" + remote_ip + ", "
          + "sendbox=" + sendbox + ", "
          + "project=" + project + ", "
          + "maintenance=" + maintenance + ", "
          + "update=" + update + ", "
          + "itemlist=" + itemlist + ", "
          + "config=" + config
          + "}";
      }
      return $toString;
    }

    /**
     * Compares all eleven fields, treating null as equal only to null. Lists are compared with
     * List.equals, so the same Config entries in a different order are not equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof InitializeV2) {
        InitializeV2 that = (InitializeV2) o;
        return this.__typename.equals(that.__typename)
         && ((this.platform == null) ? (that.platform == null) : this.platform.equals(that.platform))
         && ((this.country == null) ? (that.country == null) : this.country.equals(that.country))
         && ((this.language == null) ? (that.language == null) : this.language.equals(that.language))
         && ((this.remote_ip == null) ? (that.remote_ip == null) : this.remote_ip.equals(that.remote_ip))
         && ((this.sendbox == null) ? (that.sendbox == null) : this.sendbox.equals(that.sendbox))
         && ((this.project == null) ? (that.project == null) : this.project.equals(that.project))
         && ((this.maintenance == null) ? (that.maintenance == null) : this.maintenance.equals(that.maintenance))
         && ((this.update == null) ? (that.update == null) : this.update.equals(that.update))
         && ((this.itemlist == null) ? (that.itemlist == null) : this.itemlist.equals(that.itemlist))
         && ((this.config == null) ? (that.config == null) : this.config.equals(that.config));
      }
      return false;
    }

    /**
     * Folds the eleven fields in declaration order: each step multiplies by 1000003, then XORs the
     * next field's hash, with 0 for null. Overflow wraps in int arithmetic. Because the multiply
     * comes between fields, swapping two field values usually changes the result.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (platform == null) ? 0 : platform.hashCode();
        h *= 1000003;
        h ^= (country == null) ? 0 : country.hashCode();
        h *= 1000003;
        h ^= (language == null) ? 0 : language.hashCode();
        h *= 1000003;
        h ^= (remote_ip == null) ? 0 : remote_ip.hashCode();
        h *= 1000003;
        h ^= (sendbox == null) ? 0 : sendbox.hashCode();
        h *= 1000003;
        h ^= (project == null) ? 0 : project.hashCode();
        h *= 1000003;
        h ^= (maintenance == null) ? 0 : maintenance.hashCode();
        h *= 1000003;
        h ^= (update == null) ? 0 : update.hashCode();
        h *= 1000003;
        h ^= (itemlist == null) ? 0 : itemlist.hashCode();
        h *= 1000003;
        h ^= (config == null) ? 0 : config.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one mapper per nested type. They are built once with this mapper and reused for each
     * object and list item it reads.
     */
    public static final class Mapper implements ResponseFieldMapper<InitializeV2> {
      final Project.Mapper projectFieldMapper = new Project.Mapper();

      final Maintenance.Mapper maintenanceFieldMapper = new Maintenance.Mapper();

      final Update.Mapper updateFieldMapper = new Update.Mapper();

      final Itemlist.Mapper itemlistFieldMapper = new Itemlist.Mapper();

      final Config.Mapper configFieldMapper = new Config.Mapper();

      /**
       * Reads fields in index order and builds the immutable InitializeV2 only after all are read.
       * Absent or null scalars come back as null.
       */
      @Override
      public InitializeV2 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String platform = reader.readString($responseFields[1]);
        final String country = reader.readString($responseFields[2]);
        final String language = reader.readString($responseFields[3]);
        final String remote_ip = reader.readString($responseFields[4]);
        final Boolean sendbox = reader.readBoolean($responseFields[5]);
        // Each readObject call below uses an ObjectReader that forwards the nested reader to the
        // matching child mapper.
        final Project project = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<Project>() {
          @Override
          public Project read(ResponseReader reader) {
            return projectFieldMapper.map(reader);
          }
        });
        final Maintenance maintenance = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<Maintenance>() {
          @Override
          public Maintenance read(ResponseReader reader) {
            return maintenanceFieldMapper.map(reader);
          }
        });
        final Update update = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<Update>() {
          @Override
          public Update read(ResponseReader reader) {
            return updateFieldMapper.map(reader);
          }
        });
        final Itemlist itemlist = reader.readObject($responseFields[9], new ResponseReader.ObjectReader<Itemlist>() {
          @Override
          public Itemlist read(ResponseReader reader) {
            return itemlistFieldMapper.map(reader);
          }
        });
        // readList calls the ListReader once per element. Each element is read as an object and
        // mapped by configFieldMapper, and the resulting list keeps the response order.
        final List<Config> config = reader.readList($responseFields[10], new ResponseReader.ListReader<Config>() {
          @Override
          public Config read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Config>() {
              @Override
              public Config read(ResponseReader reader) {
                return configFieldMapper.map(reader);
              }
            });
          }
        });
        // The constructor rejects a null __typename, so a response without it fails here rather
        // than producing a partial object.
        return new InitializeV2(__typename, platform, country, language, remote_ip, sendbox, project, maintenance, update, itemlist, config);
      }
    }
  }

  /**
   * Nested project data: three optional child objects and an optional hash_key string, plus the
   * required __typename.
   */
  public static class Project {
    /**
     * Five entries at indices 0 to 4. hash_key, at index 4, comes after the three nested objects
     * in both the Mapper and the marshaller.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("app_id", "app_id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("public_key", "public_key", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("ncp", "ncp", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("hash_key", "hash_key", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable App_id app_id;

    final @Nullable Public_key public_key;

    final @Nullable Ncp ncp;

    final @Nullable String hash_key;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked. The three nested objects and hash_key may each be null.
     */
    public Project(@NotNull String __typename, @Nullable App_id app_id,
        @Nullable Public_key public_key, @Nullable Ncp ncp, @Nullable String hash_key) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.app_id = app_id;
      this.public_key = public_key;
      this.ncp = ncp;
      this.hash_key = hash_key;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable App_id app_id() {
      return this.app_id;
    }

    public @Nullable Public_key public_key() {
      return this.public_key;
    }

    public @Nullable Ncp ncp() {
      return this.ncp;
    }

    public @Nullable String hash_key() {
      return this.hash_key;
    }

    /**
     * Writes __typename, the three nested objects (null when absent), then hash_key, following the
     * array order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], app_id != null ? app_id.marshaller() : null);
          writer.writeObject($responseFields[2], public_key != null ? public_key.marshaller() : null);
          writer.writeObject($responseFields[3], ncp != null ? ncp.marshaller() : null);
          writer.writeString($responseFields[4], hash_key);
        }
      };
    }

    /**
     * The text embeds the nested objects' cached strings, so it is built from final fields and
     * reused.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Project{"
          + "__typename=" + __typename + ", "
          + "app_id=" + app_id + ", "
          + "public_key=" + public_key + ", "
          + "ncp=" + ncp + ", "
          + "hash_key=" + hash_key
          + "}";
      }
      return $toString;
    }

    /**
     * Equal when __typename matches and each of the four nullable fields is either null on both
     * sides or equal under its own equals.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Project) {
        Project that = (Project) o;
        return this.__typename.equals(that.__typename)
         && ((this.app_id == null) ? (that.app_id == null) : this.app_id.equals(that.app_id))
         && ((this.public_key == null) ? (that.public_key == null) : this.public_key.equals(that.public_key))
         && ((this.ncp == null) ? (that.ncp == null) : this.ncp.equals(that.ncp))
         && ((this.hash_key == null) ? (that.hash_key == null) : this.hash_key.equals(that.hash_key));
      }
      return false;
    }

    /**
     * Same multiply-then-XOR fold as the other types, over five fields. For example, with only
     * __typename set, h ends up as 1000003 XOR the __typename hash, then four more rounds of
     * multiplying by 1000003 and XORing 0.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (app_id == null) ? 0 : app_id.hashCode();
        h *= 1000003;
        h ^= (public_key == null) ? 0 : public_key.hashCode();
        h *= 1000003;
        h ^= (ncp == null) ? 0 : ncp.hashCode();
        h *= 1000003;
        h ^= (hash_key == null) ? 0 : hash_key.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Child mappers for the three nested objects, created once per Project.Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Project> {
      final App_id.Mapper app_idFieldMapper = new App_id.Mapper();

      final Public_key.Mapper public_keyFieldMapper = new Public_key.Mapper();

      final Ncp.Mapper ncpFieldMapper = new Ncp.Mapper();

      /**
       * Reads __typename first, then the three objects through their child mappers, then hash_key,
       * matching the indices in $responseFields.
       */
      @Override
      public Project map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final App_id app_id = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<App_id>() {
          @Override
          public App_id read(ResponseReader reader) {
            return app_idFieldMapper.map(reader);
          }
        });
        final Public_key public_key = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Public_key>() {
          @Override
          public Public_key read(ResponseReader reader) {
            return public_keyFieldMapper.map(reader);
          }
        });
        final Ncp ncp = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Ncp>() {
          @Override
          public Ncp read(ResponseReader reader) {
            return ncpFieldMapper.map(reader);
          }
        });
        final String hash_key = reader.readString($responseFields[4]);
        return new Project(__typename, app_id, public_key, ncp, hash_key);
      }
    }
  }

  /**
   * Three optional strings under a required __typename. Store and App_id1 have the same field
   * shape, but equals uses instanceof App_id, so an App_id never equals a Store or App_id1 holding
   * the same values.
   */
  public static class App_id {
    /**
     * Four entries: index 0 is required, and indices 1 to 3 are optional strings.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("google", "google", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("one", "one", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("galaxy", "galaxy", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String google;

    final @Nullable String one;

    final @Nullable String galaxy;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; google, one and galaxy may be null.
     */
    public App_id(@NotNull String __typename, @Nullable String google, @Nullable String one,
        @Nullable String galaxy) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.google = google;
      this.one = one;
      this.galaxy = galaxy;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String google() {
      return this.google;
    }

    public @Nullable String one() {
      return this.one;
    }

    public @Nullable String galaxy() {
      return this.galaxy;
    }

    /**
     * Writes the four strings in index order, passing null values to the writer as they are.
     */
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

    /**
     * Null-aware comparison of the three optional strings after __typename. A null field equals
     * only a null field.
     */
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

    /**
     * Four rounds of multiply-by-1000003 then XOR, one per field, with null contributing 0.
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
     * A leaf mapper with no child mappers: four readString calls in index order, then the
     * constructor.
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
   * Two optional strings under a required __typename. It has no galaxy field, unlike App_id.
   */
  public static class Public_key {
    /**
     * Three entries; the Mapper reads indices 0 to 2 in order.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("google", "google", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("one", "one", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String google;

    final @Nullable String one;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; google and one may be null.
     */
    public Public_key(@NotNull String __typename, @Nullable String google, @Nullable String one) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.google = google;
      this.one = one;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String google() {
      return this.google;
    }

    public @Nullable String one() {
      return this.one;
    }

    /**
     * Writes __typename, google and one in array order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], google);
          writer.writeString($responseFields[2], one);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Public_key{"
          + "__typename=" + __typename + ", "
          + "google=" + google + ", "
          + "one=" + one
          + "}";
      }
      return $toString;
    }

    /**
     * Equal when __typename matches and google and one each match, with null equal only to null.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Public_key) {
        Public_key that = (Public_key) o;
        return this.__typename.equals(that.__typename)
         && ((this.google == null) ? (that.google == null) : this.google.equals(that.google))
         && ((this.one == null) ? (that.one == null) : this.one.equals(that.one));
      }
      return false;
    }

    /**
     * Three rounds of the multiply-then-XOR fold. A Public_key with both strings null hashes as
     * ((1000003 ^ t) * 1000003) * 1000003, where t is the __typename hash.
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
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Leaf mapper: reads three strings and passes them to the constructor, which rejects a null
     * __typename.
     */
    public static final class Mapper implements ResponseFieldMapper<Public_key> {
      @Override
      public Public_key map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String google = reader.readString($responseFields[1]);
        final String one = reader.readString($responseFields[2]);
        return new Public_key(__typename, google, one);
      }
    }
  }

  /**
   * Two optional strings under a required __typename.
   */
  public static class Ncp {
    /**
     * Both non-__typename entries are optional strings, at indices 1 and 2.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("objectstorage_access_key", "objectstorage_access_key", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("sens_push_service_id", "sens_push_service_id", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String objectstorage_access_key;

    final @Nullable String sens_push_service_id;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; both strings are stored as given, including null.
     */
    public Ncp(@NotNull String __typename, @Nullable String objectstorage_access_key,
        @Nullable String sens_push_service_id) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.objectstorage_access_key = objectstorage_access_key;
      this.sens_push_service_id = sens_push_service_id;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String objectstorage_access_key() {
      return this.objectstorage_access_key;
    }

    public @Nullable String sens_push_service_id() {
      return this.sens_push_service_id;
    }

    /**
     * Writes the three strings in array order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], objectstorage_access_key);
          writer.writeString($responseFields[2], sens_push_service_id);
        }
      };
    }

    /**
     * Both strings are included in the cached text, so any value they hold appears wherever this
     * object is logged or printed.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Ncp{"
          + "__typename=" + __typename + ", "
          + "objectstorage_access_key=" + objectstorage_access_key + ", "
          + "sens_push_service_id=" + sens_push_service_id
          + "}";
      }
      return $toString;
    }

    /**
     * Null-aware comparison of both strings after __typename.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Ncp) {
        Ncp that = (Ncp) o;
        return this.__typename.equals(that.__typename)
         && ((this.objectstorage_access_key == null) ? (that.objectstorage_access_key == null) : this.objectstorage_access_key.equals(that.objectstorage_access_key))
         && ((this.sens_push_service_id == null) ? (that.sens_push_service_id == null) : this.sens_push_service_id.equals(that.sens_push_service_id));
      }
      return false;
    }

    /**
     * Three rounds of multiply-by-1000003 then XOR, in declaration order.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (objectstorage_access_key == null) ? 0 : objectstorage_access_key.hashCode();
        h *= 1000003;
        h ^= (sens_push_service_id == null) ? 0 : sens_push_service_id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Leaf mapper reading three strings in index order.
     */
    public static final class Mapper implements ResponseFieldMapper<Ncp> {
      @Override
      public Ncp map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String objectstorage_access_key = reader.readString($responseFields[1]);
        final String sens_push_service_id = reader.readString($responseFields[2]);
        return new Ncp(__typename, objectstorage_access_key, sens_push_service_id);
      }
    }
  }

  /**
   * Maintenance section: a nested store object, a store_id string, a list of Message entries and a
   * url string. Only __typename is required.
   */
  public static class Maintenance {
    /**
     * message at index 3 is declared with forList, so it is read and written element by element
     * rather than as a single object.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("store", "store", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("store_id", "store_id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("message", "message", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable Store store;

    final @Nullable String store_id;

    /**
     * Null when the response has no message list. Otherwise it holds the Message objects in
     * response order.
     */
    final @Nullable List<Message> message;

    final @Nullable String url;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; the list is stored as the reference passed in.
     */
    public Maintenance(@NotNull String __typename, @Nullable Store store,
        @Nullable String store_id, @Nullable List<Message> message, @Nullable String url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.store = store;
      this.store_id = store_id;
      this.message = message;
      this.url = url;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable Store store() {
      return this.store;
    }

    public @Nullable String store_id() {
      return this.store_id;
    }

    public @Nullable List<Message> message() {
      return this.message;
    }

    public @Nullable String url() {
      return this.url;
    }

    /**
     * Writes the five fields in index order. The store object goes through its own marshaller, and
     * the message list through a ListWriter.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], store != null ? store.marshaller() : null);
          writer.writeString($responseFields[2], store_id);
          // Each element arrives as Object and is cast to Message before its marshaller is written
          // as a list item.
          writer.writeList($responseFields[3], message, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((Message) value).marshaller());
            }
          });
          writer.writeString($responseFields[4], url);
        }
      };
    }

    /**
     * The text includes List.toString of message, which calls toString on each Message and caches
     * their strings too.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Maintenance{"
          + "__typename=" + __typename + ", "
          + "store=" + store + ", "
          + "store_id=" + store_id + ", "
          + "message=" + message + ", "
          + "url=" + url
          + "}";
      }
      return $toString;
    }

    /**
     * Equality needs equal message lists in the same order, compared with List.equals, along with
     * the other four fields.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Maintenance) {
        Maintenance that = (Maintenance) o;
        return this.__typename.equals(that.__typename)
         && ((this.store == null) ? (that.store == null) : this.store.equals(that.store))
         && ((this.store_id == null) ? (that.store_id == null) : this.store_id.equals(that.store_id))
         && ((this.message == null) ? (that.message == null) : this.message.equals(that.message))
         && ((this.url == null) ? (that.url == null) : this.url.equals(that.url));
      }
      return false;
    }

    /**
     * Five rounds of the multiply-then-XOR fold. The message list contributes List.hashCode, which
     * depends on element order.
     */
    @Override
    public int hashCode() {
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
     * Child mappers for the store object and for each Message list item, created once and reused
     * across items.
     */
    public static final class Mapper implements ResponseFieldMapper<Maintenance> {
      final Store.Mapper storeFieldMapper = new Store.Mapper();

      final Message.Mapper messageFieldMapper = new Message.Mapper();

      @Override
      public Maintenance map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Reads the store object at index 1 through storeFieldMapper; a null store in the response
        // gives a null field.
        final Store store = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Store>() {
          @Override
          public Store read(ResponseReader reader) {
            return storeFieldMapper.map(reader);
          }
        });
        final String store_id = reader.readString($responseFields[2]);
        // Reads the list at index 3, mapping each element through messageFieldMapper. The store_id
        // read just before it and the url read after it follow the array order.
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
        return new Maintenance(__typename, store, store_id, message, url);
      }
    }
  }

  /**
   * Three optional strings under a required __typename, with the same shape as App_id but a
   * distinct type for equals.
   */
  public static class Store {
    /**
     * Four entries; only __typename, at index 0, is required.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("google", "google", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("one", "one", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("galaxy", "galaxy", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String google;

    final @Nullable String one;

    final @Nullable String galaxy;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; the three strings may be null.
     */
    public Store(@NotNull String __typename, @Nullable String google, @Nullable String one,
        @Nullable String galaxy) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.google = google;
      this.one = one;
      this.galaxy = galaxy;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String google() {
      return this.google;
    }

    public @Nullable String one() {
      return this.one;
    }

    public @Nullable String galaxy() {
      return this.galaxy;
    }

    /**
     * Writes four strings in index order.
     */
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

    /**
     * Null-aware comparison of google, one and galaxy after __typename.
     */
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
     * Four rounds of multiply-by-1000003 then XOR.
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
     * Leaf mapper reading four strings by index.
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
   * One localized message entry: a default flag, lang and value. In Java the flag is named
   * default_ because default is a reserved word, while the response name stays "default".
   */
  public static class Message {
    /**
     * Index 1 keeps the GraphQL name "default" in both name slots; only the Java field and
     * accessor carry the trailing underscore.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("default", "default", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("lang", "lang", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("value", "value", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    /**
     * Boxed Boolean, so it can be true, false or null when the response has no value.
     */
    final @Nullable Boolean default_;

    final @Nullable String lang;

    final @Nullable String value;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; default_, lang and value may be null.
     */
    public Message(@NotNull String __typename, @Nullable Boolean default_, @Nullable String lang,
        @Nullable String value) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.default_ = default_;
      this.lang = lang;
      this.value = value;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable Boolean default_() {
      return this.default_;
    }

    public @Nullable String lang() {
      return this.lang;
    }

    public @Nullable String value() {
      return this.value;
    }

    /**
     * Writes default_ with writeBoolean at index 1 and the strings at the other indices, in order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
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

    /**
     * Compares default_ with Boolean.equals, so two true values are equal and null equals only
     * null.
     */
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

    /**
     * Four rounds of the fold. A non-null default_ contributes Boolean.hashCode, which differs for
     * true and false.
     */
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

    /**
     * Reads __typename, the default flag with readBoolean, then lang and value, in index order.
     */
    public static final class Mapper implements ResponseFieldMapper<Message> {
      @Override
      public Message map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Boolean default_ = reader.readBoolean($responseFields[1]);
        final String lang = reader.readString($responseFields[2]);
        final String value = reader.readString($responseFields[3]);
        return new Message(__typename, default_, lang, value);
      }
    }
  }

  /**
   * Update section. Unlike most types here, store_id and project_id are required along with
   * __typename, while version, version_code and is_force are optional.
   */
  public static class Update {
    /**
     * The false flags at indices 0, 1 and 5 mark __typename, store_id and project_id as required,
     * matching the three checks in the constructor.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("store_id", "store_id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("version", "version", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("version_code", "version_code", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("is_force", "is_force", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("project_id", "project_id", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String store_id;

    final @Nullable String version;

    final @Nullable String version_code;

    final @Nullable Boolean is_force;

    /**
     * Never null after construction, which lets the marshaller, equals and hashCode use it without
     * a null test.
     */
    final @NotNull Project_id project_id;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Checks __typename, store_id and project_id in that order. The first null found is reported
     * by name, and the object is not created.
     */
    public Update(@NotNull String __typename, @NotNull String store_id, @Nullable String version,
        @Nullable String version_code, @Nullable Boolean is_force,
        @NotNull Project_id project_id) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.store_id = Utils.checkNotNull(store_id, "store_id == null");
      this.version = version;
      this.version_code = version_code;
      this.is_force = is_force;
      this.project_id = Utils.checkNotNull(project_id, "project_id == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String store_id() {
      return this.store_id;
    }

    public @Nullable String version() {
      return this.version;
    }

    public @Nullable String version_code() {
      return this.version_code;
    }

    public @Nullable Boolean is_force() {
      return this.is_force;
    }

    public @NotNull Project_id project_id() {
      return this.project_id;
    }

    /**
     * Writes the six fields in index order. project_id's marshaller is called directly because the
     * constructor guarantees the field is set.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], store_id);
          writer.writeString($responseFields[2], version);
          writer.writeString($responseFields[3], version_code);
          writer.writeBoolean($responseFields[4], is_force);
          writer.writeObject($responseFields[5], project_id.marshaller());
        }
      };
    }

    /**
     * The text ends with project_id's cached string, which includes its nested App_id1.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Update{"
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

    /**
     * The required fields are compared with a plain equals call, and the optional ones with the
     * null-aware pattern.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Update) {
        Update that = (Update) o;
        return this.__typename.equals(that.__typename)
         && this.store_id.equals(that.store_id)
         && ((this.version == null) ? (that.version == null) : this.version.equals(that.version))
         && ((this.version_code == null) ? (that.version_code == null) : this.version_code.equals(that.version_code))
         && ((this.is_force == null) ? (that.is_force == null) : this.is_force.equals(that.is_force))
         && this.project_id.equals(that.project_id);
      }
      return false;
    }

    /**
     * Six rounds of multiply-by-1000003 then XOR. store_id and project_id are hashed without a
     * null check because the constructor rejects null for both.
     */
    @Override
    public int hashCode() {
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

    /**
     * One child mapper, for the project_id object, created once with this mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Update> {
      final Project_id.Mapper project_idFieldMapper = new Project_id.Mapper();

      /**
       * Reads the six fields in index order. A response where store_id or project_id is null makes
       * the constructor call at the end fail.
       */
      @Override
      public Update map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String store_id = reader.readString($responseFields[1]);
        final String version = reader.readString($responseFields[2]);
        final String version_code = reader.readString($responseFields[3]);
        final Boolean is_force = reader.readBoolean($responseFields[4]);
        // The nested object is mapped through project_idFieldMapper. If the value is null, the
        // callback's result is not used and the constructor then rejects the null project_id.
        final Project_id project_id = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<Project_id>() {
          @Override
          public Project_id read(ResponseReader reader) {
            return project_idFieldMapper.map(reader);
          }
        });
        return new Update(__typename, store_id, version, version_code, is_force, project_id);
      }
    }
  }

  /**
   * Nested project_id object under Update. It holds a required __typename and an optional app_id
   * typed App_id1, not App_id.
   */
  public static class Project_id {
    /**
     * Two entries: index 0 is a required string, and index 1 is an optional object.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("app_id", "app_id", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable App_id1 app_id;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; app_id may be null.
     */
    public Project_id(@NotNull String __typename, @Nullable App_id1 app_id) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.app_id = app_id;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable App_id1 app_id() {
      return this.app_id;
    }

    /**
     * Writes __typename, then app_id through its marshaller, or null when it is absent.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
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

    /**
     * Equal when __typename matches and app_id is null on both sides or equal as App_id1.
     */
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

    /**
     * Two rounds of the fold: ((1000003 ^ t) * 1000003) ^ a, where t is the __typename hash and a
     * is the app_id hash (0 when null).
     */
    @Override
    public int hashCode() {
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

    /**
     * Holds the App_id1 mapper, created once per Project_id.Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Project_id> {
      final App_id1.Mapper app_id1FieldMapper = new App_id1.Mapper();

      /**
       * Reads __typename, then the nested app_id through app_id1FieldMapper, and builds the
       * Project_id.
       */
      @Override
      public Project_id map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final App_id1 app_id = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<App_id1>() {
          @Override
          public App_id1 read(ResponseReader reader) {
            return app_id1FieldMapper.map(reader);
          }
        });
        return new Project_id(__typename, app_id);
      }
    }
  }

  /**
   * The App_id shape used under Update.project_id: three optional strings under a required
   * __typename. As a separate class, it never equals an App_id.
   */
  public static class App_id1 {
    /**
     * Four entries with the same layout as App_id.$responseFields; only index 0 is required.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("google", "google", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("one", "one", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("galaxy", "galaxy", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String google;

    final @Nullable String one;

    final @Nullable String galaxy;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; google, one and galaxy may be null.
     */
    public App_id1(@NotNull String __typename, @Nullable String google, @Nullable String one,
        @Nullable String galaxy) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.google = google;
      this.one = one;
      this.galaxy = galaxy;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String google() {
      return this.google;
    }

    public @Nullable String one() {
      return this.one;
    }

    public @Nullable String galaxy() {
      return this.galaxy;
    }

    /**
     * Writes the four strings in index order.
     */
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
        $toString = "App_id1{"
          + "__typename=" + __typename + ", "
          + "google=" + google + ", "
          + "one=" + one + ", "
          + "galaxy=" + galaxy
          + "}";
      }
      return $toString;
    }

    /**
     * Null-aware comparison of the three strings after __typename, limited to other App_id1
     * instances.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof App_id1) {
        App_id1 that = (App_id1) o;
        return this.__typename.equals(that.__typename)
         && ((this.google == null) ? (that.google == null) : this.google.equals(that.google))
         && ((this.one == null) ? (that.one == null) : this.one.equals(that.one))
         && ((this.galaxy == null) ? (that.galaxy == null) : this.galaxy.equals(that.galaxy));
      }
      return false;
    }

    /**
     * Four rounds of multiply-by-1000003 then XOR.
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
     * Leaf mapper reading four strings by index.
     */
    public static final class Mapper implements ResponseFieldMapper<App_id1> {
      @Override
      public App_id1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String google = reader.readString($responseFields[1]);
        final String one = reader.readString($responseFields[2]);
        final String galaxy = reader.readString($responseFields[3]);
        return new App_id1(__typename, google, one, galaxy);
      }
    }
  }

  /**
   * Item lists, one list per field (google, one, galaxy), each holding items of its own type. Each
   * list may be null, but the types inside require store_item_id.
   */
  public static class Itemlist {
    /**
     * Indices 1 to 3 are declared with forList; only __typename, at index 0, is required.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("google", "google", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("one", "one", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("galaxy", "galaxy", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    /**
     * Null when the response has no google list; otherwise the Google items in response order.
     */
    final @Nullable List<Google> google;

    final @Nullable List<One> one;

    final @Nullable List<Galaxy> galaxy;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; the three list references are stored as passed in.
     */
    public Itemlist(@NotNull String __typename, @Nullable List<Google> google, @Nullable List<One> one,
        @Nullable List<Galaxy> galaxy) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.google = google;
      this.one = one;
      this.galaxy = galaxy;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable List<Google> google() {
      return this.google;
    }

    public @Nullable List<One> one() {
      return this.one;
    }

    public @Nullable List<Galaxy> galaxy() {
      return this.galaxy;
    }

    /**
     * Writes __typename, then the three lists in index order, each with its own ListWriter.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Each ListWriter casts elements to its own item type (Google, One or Galaxy) before
          // writing the item's marshaller, so a list must hold elements of that type.
          writer.writeList($responseFields[1], google, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((Google) value).marshaller());
            }
          });
          writer.writeList($responseFields[2], one, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((One) value).marshaller());
            }
          });
          writer.writeList($responseFields[3], galaxy, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((Galaxy) value).marshaller());
            }
          });
        }
      };
    }

    /**
     * The text includes List.toString for all three lists, which also builds the cached strings of
     * every item.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Itemlist{"
          + "__typename=" + __typename + ", "
          + "google=" + google + ", "
          + "one=" + one + ", "
          + "galaxy=" + galaxy
          + "}";
      }
      return $toString;
    }

    /**
     * Lists are compared with List.equals, so equal items in a different order make two Itemlist
     * objects unequal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Itemlist) {
        Itemlist that = (Itemlist) o;
        return this.__typename.equals(that.__typename)
         && ((this.google == null) ? (that.google == null) : this.google.equals(that.google))
         && ((this.one == null) ? (that.one == null) : this.one.equals(that.one))
         && ((this.galaxy == null) ? (that.galaxy == null) : this.galaxy.equals(that.galaxy));
      }
      return false;
    }

    /**
     * Four rounds of the fold. Each non-null list contributes List.hashCode, which depends on the
     * order and hashes of its items.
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
     * One child mapper per item type, created once and shared by all items of that list.
     */
    public static final class Mapper implements ResponseFieldMapper<Itemlist> {
      final Google.Mapper googleFieldMapper = new Google.Mapper();

      final One.Mapper oneFieldMapper = new One.Mapper();

      final Galaxy.Mapper galaxyFieldMapper = new Galaxy.Mapper();

      @Override
      public Itemlist map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each of the three readList calls maps its elements through the matching child mapper. A
        // null list in the response gives a null field rather than an empty list.
        final List<Google> google = reader.readList($responseFields[1], new ResponseReader.ListReader<Google>() {
          @Override
          public Google read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Google>() {
              @Override
              public Google read(ResponseReader reader) {
                return googleFieldMapper.map(reader);
              }
            });
          }
        });
        final List<One> one = reader.readList($responseFields[2], new ResponseReader.ListReader<One>() {
          @Override
          public One read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<One>() {
              @Override
              public One read(ResponseReader reader) {
                return oneFieldMapper.map(reader);
              }
            });
          }
        });
        final List<Galaxy> galaxy = reader.readList($responseFields[3], new ResponseReader.ListReader<Galaxy>() {
          @Override
          public Galaxy read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Galaxy>() {
              @Override
              public Galaxy read(ResponseReader reader) {
                return galaxyFieldMapper.map(reader);
              }
            });
          }
        });
        return new Itemlist(__typename, google, one, galaxy);
      }
    }
  }

  /**
   * One item with a required store_item_id. The constructor rejects a null value, so mapping stops
   * at the first item that lacks it.
   */
  public static class Google {
    /**
     * Both entries carry the false flag, marking them required.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("store_item_id", "store_item_id", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String store_item_id;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Checks __typename, then store_item_id. The first null is reported by name.
     */
    public Google(@NotNull String __typename, @NotNull String store_item_id) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.store_item_id = Utils.checkNotNull(store_item_id, "store_item_id == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String store_item_id() {
      return this.store_item_id;
    }

    /**
     * Writes the two required strings in index order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], store_item_id);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Google{"
          + "__typename=" + __typename + ", "
          + "store_item_id=" + store_item_id
          + "}";
      }
      return $toString;
    }

    /**
     * Both fields are non-null after construction, so they are compared with a plain equals.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Google) {
        Google that = (Google) o;
        return this.__typename.equals(that.__typename)
         && this.store_item_id.equals(that.store_item_id);
      }
      return false;
    }

    /**
     * Two rounds of the fold with no null tests: ((1000003 ^ t) * 1000003) ^ s, where t and s are
     * the two strings' hashes, wrapping on int overflow.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= store_item_id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Leaf mapper reading the two strings by index; the constructor enforces that both are
     * present.
     */
    public static final class Mapper implements ResponseFieldMapper<Google> {
      @Override
      public Google map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String store_item_id = reader.readString($responseFields[1]);
        return new Google(__typename, store_item_id);
      }
    }
  }

  /**
   * Same shape as Google, but a separate type, so a One never equals a Google or Galaxy with the
   * same values.
   */
  public static class One {
    /**
     * Two required string entries, read and written at indices 0 and 1.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("store_item_id", "store_item_id", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String store_item_id;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null __typename or store_item_id, checking them in that order.
     */
    public One(@NotNull String __typename, @NotNull String store_item_id) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.store_item_id = Utils.checkNotNull(store_item_id, "store_item_id == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String store_item_id() {
      return this.store_item_id;
    }

    /**
     * Writes both strings in index order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], store_item_id);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "One{"
          + "__typename=" + __typename + ", "
          + "store_item_id=" + store_item_id
          + "}";
      }
      return $toString;
    }

    /**
     * Plain equals on both required fields, limited to other One instances.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof One) {
        One that = (One) o;
        return this.__typename.equals(that.__typename)
         && this.store_item_id.equals(that.store_item_id);
      }
      return false;
    }

    /**
     * Two rounds of multiply-by-1000003 then XOR, with no null handling needed.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= store_item_id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Leaf mapper reading two strings by index.
     */
    public static final class Mapper implements ResponseFieldMapper<One> {
      @Override
      public One map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String store_item_id = reader.readString($responseFields[1]);
        return new One(__typename, store_item_id);
      }
    }
  }

  /**
   * Same shape as Google and One, and likewise a distinct type for equals.
   */
  public static class Galaxy {
    /**
     * Two required string entries.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("store_item_id", "store_item_id", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String store_item_id;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null __typename or store_item_id, in that order.
     */
    public Galaxy(@NotNull String __typename, @NotNull String store_item_id) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.store_item_id = Utils.checkNotNull(store_item_id, "store_item_id == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String store_item_id() {
      return this.store_item_id;
    }

    /**
     * Writes both strings in index order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], store_item_id);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Galaxy{"
          + "__typename=" + __typename + ", "
          + "store_item_id=" + store_item_id
          + "}";
      }
      return $toString;
    }

    /**
     * Plain equals on both required fields, limited to other Galaxy instances.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Galaxy) {
        Galaxy that = (Galaxy) o;
        return this.__typename.equals(that.__typename)
         && this.store_item_id.equals(that.store_item_id);
      }
      return false;
    }

    /**
     * Two rounds of the fold, with no null handling.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= store_item_id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Leaf mapper reading two strings by index.
     */
    public static final class Mapper implements ResponseFieldMapper<Galaxy> {
      @Override
      public Galaxy map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String store_item_id = reader.readString($responseFields[1]);
        return new Galaxy(__typename, store_item_id);
      }
    }
  }

  /**
   * One configuration entry, a key and a value. All three fields are required, so a config list
   * element missing key or value stops the whole InitializeV2 from mapping.
   */
  public static class Config {
    /**
     * All three entries carry the false flag, marking them required.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("key", "key", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("value", "value", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String key;

    final @NotNull String value;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Checks __typename, key and value in that order. An empty string is accepted, and only null
     * is rejected.
     */
    public Config(@NotNull String __typename, @NotNull String key, @NotNull String value) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.key = Utils.checkNotNull(key, "key == null");
      this.value = Utils.checkNotNull(value, "value == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String key() {
      return this.key;
    }

    public @NotNull String value() {
      return this.value;
    }

    /**
     * Writes the three required strings in index order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], key);
          writer.writeString($responseFields[2], value);
        }
      };
    }

    /**
     * The value string is included as is in the cached text.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Config{"
          + "__typename=" + __typename + ", "
          + "key=" + key + ", "
          + "value=" + value
          + "}";
      }
      return $toString;
    }

    /**
     * All three fields are non-null, so they are compared with plain equals. Two entries with the
     * same key but different values are not equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Config) {
        Config that = (Config) o;
        return this.__typename.equals(that.__typename)
         && this.key.equals(that.key)
         && this.value.equals(that.value);
      }
      return false;
    }

    /**
     * Three rounds of the fold over __typename, key and value. Because of the multiply between
     * steps, swapping key and value usually gives a different hash.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= key.hashCode();
        h *= 1000003;
        h ^= value.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Leaf mapper reading three strings by index. It is used once per element of InitializeV2's
     * config list.
     */
    public static final class Mapper implements ResponseFieldMapper<Config> {
      @Override
      public Config map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String key = reader.readString($responseFields[1]);
        final String value = reader.readString($responseFields[2]);
        return new Config(__typename, key, value);
      }
    }
  }
}
