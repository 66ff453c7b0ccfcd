/*
 * Describes the GraphQL query named Initialize, which takes a project id and a store id, and turns
 * its JSON response into a tree of Java value objects whose fields are all final, through the
 * Apollo client library's Query contract. A caller builds an InitializeQuery with the constructor
 * or the Builder. The library then sends queryDocument() along with the variables written by
 * Variables.marshaller(), and asks responseFieldMapper() for a Data.Mapper. That mapper walks the
 * response top-down: each Mapper reads its fields through its class's $responseFields array and
 * hands nested objects and list items to child Mappers. The marshaller() methods walk the same
 * path in reverse, writing each object back through the same arrays. Each value class checks its
 * required fields in its constructor and caches its toString and hashCode after the first call.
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

/**
 * Implements Apollo's Query with Data as both the response data type and the wrapped result type,
 * so wrapData has nothing to convert. The third type parameter ties the query to its Variables
 * class.
 */
public final class InitializeQuery implements Query<InitializeQuery.Data, InitializeQuery.Data, InitializeQuery.Variables> {
    /**
     * Query text sent to the server. Both variables are declared non-null (String!), and every
     * selected object also selects __typename, which is why each nested class below carries a
     * required __typename field. Field names and nesting here must stay in step with the
     * $responseFields arrays, because the mappers look values up by those names.
     */
    public static final String OPERATION_DEFINITION = "query Initialize($projectId: String!, $storeId: String!) {\n  initialize(projectId: $projectId, storeId: $storeId) {\n    __typename\n    platform\n    country\n    language\n    remote_ip\n    sendbox\n    project {\n      __typename\n      app_id {\n        __typename\n        google\n        one\n        galaxy\n      }\n      public_key {\n        __typename\n        google\n        one\n      }\n      ncp {\n        __typename\n        objectstorage_access_key\n        objectstorage_secret_key\n        sens_push_service_id\n        sens_push_access_key\n        sens_push_secret_key\n      }\n      hash_key\n    }\n    maintenance {\n      __typename\n      store {\n        __typename\n        google\n        one\n        galaxy\n      }\n      store_id\n      message {\n        __typename\n        default\n        lang\n        value\n      }\n      url\n    }\n    update {\n      __typename\n      store_id\n      version\n      version_code\n      is_force\n      project_id {\n        __typename\n        app_id {\n          __typename\n          google\n          one\n          galaxy\n        }\n      }\n    }\n    itemlist {\n      __typename\n      google {\n        __typename\n        store_item_id\n      }\n      one {\n        __typename\n        store_item_id\n      }\n      galaxy {\n        __typename\n        store_item_id\n      }\n    }\n    config {\n      __typename\n      key\n      value\n    }\n  }\n}";

    /**
     * Fixed identifier returned by operationId(). It is kept beside OPERATION_DEFINITION because
     * both describe the same operation to the client library.
     */
    public static final String OPERATION_ID = "8991aaf0da409a21420ebbb3763350fc6db56b62e89d5534af2363ab8460fadd";

    /**
     * Alias of OPERATION_DEFINITION returned by queryDocument(); both constants refer to the same
     * string object.
     */
    public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

    /**
     * Single shared name instance; its value matches the operation name that follows the query
     * keyword in OPERATION_DEFINITION.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "Initialize";
        }
    };

    /**
     * Set once in the constructor and never replaced, so every call to variables() returns the
     * same instance holding the same projectId and storeId.
     */
    private final InitializeQuery.Variables variables;

    /**
     * Both arguments are checked before the Variables object is built. A null throws
     * NullPointerException with the given message, so no query can be created with a missing
     * required variable.
     */
    public InitializeQuery(@NotNull String projectId, @NotNull String storeId) {
        Utils.checkNotNull(projectId, "projectId == null");
        Utils.checkNotNull(storeId, "storeId == null");
        variables = new InitializeQuery.Variables(projectId, storeId);
    }

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Returns its argument unchanged, because the operation data type and the result type are the
     * same class.
     */
    @Override
    public InitializeQuery.Data wrapData(InitializeQuery.Data data) {
        return data;
    }

    @Override public InitializeQuery.Variables variables() {
        return variables;
    }

    /**
     * Creates a fresh Data.Mapper on each call. That mapper allocates one child mapper per nested
     * type, so the whole mapper tree is built here, and each child mapper is reused for every
     * object of its type that the tree reads.
     */
    @Override
    public ResponseFieldMapper<InitializeQuery.Data> responseFieldMapper() {
        return new InitializeQuery.Data.Mapper();
    }

    /**
     * Alternative to the constructor for callers that set the variables one at a time; nulls are
     * caught in build() rather than in the setters.
     */
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Mutable holder for the two variables. Setters may be called in any order and more than once,
     * with the last value kept. build() can also be called more than once, and each call returns a
     * new query.
     */
    public static final class Builder {
        /**
         * Both fields start as null despite the annotation; only build() enforces that a value has
         * been set.
         */
        private @NotNull String projectId;
        private @NotNull String storeId;

        Builder() {
        }

        /**
         * Stores the value without checking it, so passing null here fails only later, when
         * build() runs.
         */
        public Builder projectId(@NotNull String projectId) {
            this.projectId = projectId;
            return this;
        }

        public Builder storeId(@NotNull String storeId) {
            this.storeId = storeId;
            return this;
        }

        /**
         * Checks both fields before calling the constructor, which checks them again. With
         * projectId unset, this throws NullPointerException with the message projectId == null
         * before storeId is examined.
         */
        public InitializeQuery build() {
            Utils.checkNotNull(projectId, "projectId == null");
            Utils.checkNotNull(storeId, "storeId == null");
            return new InitializeQuery(projectId, storeId);
        }
    }

    /**
     * Variable values for one query, held twice: in named fields for the typed getters and the
     * marshaller, and in valueMap for the library's generic map access. Both copies are filled
     * only in the constructor, so they cannot drift apart.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * LinkedHashMap keeps insertion order, so valueMap() lists projectId before storeId, the
         * same order in which the marshaller writes them. Marked transient, so Java serialization
         * skips it.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        private final @NotNull String projectId;
        private final @NotNull String storeId;

        /**
         * Package-private: outside code obtains a Variables only through InitializeQuery's
         * constructor or its Builder. Both have already rejected nulls, so no check is repeated
         * here.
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
         * Returns a read-only view of the backing map; calling put or remove on it throws
         * UnsupportedOperationException. The backing map is not changed after construction.
         */
        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(valueMap);
        }

        /**
         * Writes the variables as JSON input fields. The keys projectId and storeId must match
         * both the $projectId and $storeId names in the query text and the variableName entries in
         * Data.$responseFields.
         */
        @Override
        public InputFieldMarshaller marshaller() {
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
     * Root of the response tree. It holds the single initialize object, and its Mapper is where
     * the library starts reading the response.
     */
    public static class Data implements Operation.Data {
        /**
         * Describes the one root field and its arguments. Each argument maps to a small map with
         * kind Variable and a variableName, which tells the library to fill that argument from the
         * named variable; for example, storeId is filled from Variables.storeId(). The true flag
         * marks the field optional, so a null initialize is accepted.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forObject("initialize", "initialize", new UnmodifiableMapBuilder<String, Object>(2)
                        .put("projectId", new UnmodifiableMapBuilder<>(2)
                                .put("kind", "Variable")
                                .put("variableName", "projectId")
                                .build())
                        .put("storeId", new UnmodifiableMapBuilder<>(2)
                                .put("kind", "Variable")
                                .put("variableName", "storeId")
                                .build())
                        .build(), true, Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Null when the server returned null for initialize; callers must check before reading its
         * members.
         */
        final @Nullable Initialize initialize;

        /**
         * Cached result of toString(); null until the first call, then reused, which works because
         * initialize is final.
         */
        private volatile String $toString;

        /**
         * Cached hash, paired with the flag below. Both are volatile, so a thread that sees the
         * flag set also sees the hash that was written before it.
         */
        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        /**
         * Accepts null for initialize; no field is required at this level.
         */
        public Data(@Nullable Initialize initialize) {
            this.initialize = initialize;
        }

        public @Nullable Initialize initialize() {
            return this.initialize;
        }

        @Override public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Passes a null marshaller when initialize is null, so the writer receives
                    // null for the field instead of a nested marshaller.
                    writer.writeObject($responseFields[0], initialize != null ? initialize.marshaller() : null);
                }
            };
        }

        /**
         * Builds the string on the first call and caches it. Two threads racing here may both
         * build it, but each builds the same text from the final field, so either result can be
         * kept. The text includes the nested toString of initialize; for example, it is
         * Data{initialize=null} when the field is null.
         */
        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                        + "initialize=" + initialize
                        + "}";
            }
            return $toString;
        }

        /**
         * Compares by value. Two Data objects are equal when both initialize fields are null, or
         * when they are equal by Initialize.equals, which compares fields all the way down the
         * tree.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                return (this.initialize == null) ? (that.initialize == null) : this.initialize.equals(that.initialize);
            }
            return false;
        }

        /**
         * Folds the field hash into a running value with multiply-then-xor, starting from 1, and
         * caches the result. Only one field takes part here, so the result is 1000003 ^
         * initialize.hashCode(), or 1000003 when initialize is null.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (initialize == null) ? 0 : initialize.hashCode();
                // The hash must be stored before the flag. A thread that reads $hashCodeMemoized
                // as true then reads $hashCode, and writing the two volatiles in this order means
                // it sees the computed value rather than the default 0.
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Reads the root object. The child mapper is created once per Data.Mapper and reused on
         * every call.
         */
        public static final class Mapper implements ResponseFieldMapper<Data> {
            final Initialize.Mapper initializeFieldMapper = new Initialize.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // readObject gives the inner ObjectReader a reader positioned on the initialize
                // object, and that ObjectReader delegates to the shared Initialize.Mapper. A null
                // field yields null without calling it.
                final Initialize initialize = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Initialize>() {
                    @Override
                    public Initialize read(ResponseReader reader) {
                        return initializeFieldMapper.map(reader);
                    }
                });
                return new Data(initialize);
            }
        }
    }

    /**
     * The initialize object: a set of scalar settings, four nested objects and a config list.
     * Every field except __typename may be null.
     */
    public static class Initialize {
        /**
         * Field descriptors, in the order the mapper reads them and the marshaller writes them.
         * Index i means the same field in both places; for example, index 5 is sendbox and index
         * 10 is config. Inserting a field shifts every later index, so this array, the mapper and
         * the marshaller must be changed together. The false flag makes __typename the one
         * required field here.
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

        final @NotNull String __typename;
        final @Nullable String platform;
        final @Nullable String country;
        final @Nullable String language;
        final @Nullable String remote_ip;
        /**
         * Boxed Boolean, so null can stand for a missing value distinct from false.
         */
        final @Nullable Boolean sendbox;
        final @Nullable Project project;
        final @Nullable Maintenance maintenance;
        final @Nullable Update update;
        final @Nullable Itemlist itemlist;
        /**
         * List of key-value items, or null when the response has none. Equality and hashing use
         * List.equals and List.hashCode, so item order matters.
         */
        final @Nullable List<Config> config;

        /**
         * Cached toString text, null until first use; the hash fields below follow the same scheme
         * as in Data, which works because every data field is final.
         */
        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked; every other argument may be null, including the config list.
         */
        public Initialize(@NotNull String __typename, @Nullable String platform, @Nullable String country, @Nullable String language, @Nullable String remote_ip, @Nullable Boolean sendbox, @Nullable Project project, @Nullable Maintenance maintenance, @Nullable Update update, @Nullable Itemlist itemlist, @Nullable List<Config> config) {
            // Throws NullPointerException with this message if __typename is null, so no
            // Initialize exists without a type name.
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
         * Returns a marshaller that writes the eleven fields back in array order. Nested objects
         * go through their own marshallers, and absent objects are written as null.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // __typename comes first, then the scalars at indices 1 to 5, the objects at 6
                    // to 9 and the config list at 10.
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], platform);
                    writer.writeString($responseFields[2], country);
                    writer.writeString($responseFields[3], language);
                    writer.writeString($responseFields[4], remote_ip);
                    writer.writeBoolean($responseFields[5], sendbox);
                    // Each null nested object is passed to the writer as a null marshaller, so the
                    // shape written matches what the mapper read.
                    writer.writeObject($responseFields[6], project != null ? project.marshaller() : null);
                    writer.writeObject($responseFields[7], maintenance != null ? maintenance.marshaller() : null);
                    writer.writeObject($responseFields[8], update != null ? update.marshaller() : null);
                    writer.writeObject($responseFields[9], itemlist != null ? itemlist.marshaller() : null);
                    // The ListWriter is called once per list item. Each item must be a non-null
                    // Config, because it is cast and its marshaller() is called.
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
         * Concatenates every field, calling toString on nested objects and lists. The first call
         * on a large tree therefore builds all of the nested text at once, and later calls return
         * the cached string.
         */
        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Initialize{"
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
         * Compares field by field. For each nullable field, both sides null counts as equal;
         * otherwise equals decides. The && chain stops at the first field that differs.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Initialize) {
                Initialize that = (Initialize) o;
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
         * Same multiply-then-xor fold as in Data, over the eleven fields in declaration order,
         * with a null field adding 0. Worked start: h = 1, and multiplying by 1000003 gives
         * 1000003. If __typename hashed to 5, the xor gives 1000006. The next multiply gives
         * 1000009000018, which wraps in 32-bit int arithmetic to -718379950 before platform is
         * mixed in.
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
         * Holds one child mapper per nested type and reuses them for every Initialize it reads;
         * configFieldMapper serves each item of the config list.
         */
        public static final class Mapper implements ResponseFieldMapper<Initialize> {
            final Project.Mapper projectFieldMapper = new Project.Mapper();
            final Maintenance.Mapper maintenanceFieldMapper = new Maintenance.Mapper();
            final Update.Mapper updateFieldMapper = new Update.Mapper();
            final Itemlist.Mapper itemlistFieldMapper = new Itemlist.Mapper();
            final Config.Mapper configFieldMapper = new Config.Mapper();

            /**
             * Reads the fields in array order and builds the Initialize only at the end, after
             * every nested object and the config list have been mapped.
             */
            @Override
            public Initialize map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String platform = reader.readString($responseFields[1]);
                final String country = reader.readString($responseFields[2]);
                final String language = reader.readString($responseFields[3]);
                final String remote_ip = reader.readString($responseFields[4]);
                final Boolean sendbox = reader.readBoolean($responseFields[5]);
                // Each nested object is read by its own mapper, through an anonymous ObjectReader
                // that forwards to the matching field mapper held by this Mapper.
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
                // Lists are read in two layers. The ListReader is called once per item, and
                // listItemReader.readObject opens a reader on that item's object for
                // Config.Mapper.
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
                // Arguments must follow the constructor's parameter order. Several of them are
                // Strings, so swapping two would still compile.
                return new Initialize(__typename, platform, country, language, remote_ip, sendbox, project, maintenance, update, itemlist, config);
            }
        }
    }

    /**
     * The project object: ids and keys grouped in three nested objects, plus a hash_key string.
     * Every field except __typename may be null.
     */
    public static class Project {
        /**
         * Five descriptors indexed 0 to 4. The nested objects app_id, public_key and ncp sit at
         * indices 1 to 3, and the strings sit at both ends.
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
         * Requires __typename; the three nested objects and hash_key may be null.
         */
        public Project(@NotNull String __typename, @Nullable App_id app_id, @Nullable Public_key public_key, @Nullable Ncp ncp, @Nullable String hash_key) {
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
         * Writes __typename, then the three nested objects through their marshallers (or null),
         * then hash_key, in array order.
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
         * Equal when __typename and all four optional fields match, with nested objects compared
         * by their own equals.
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
         * Five-step fold in field order. With only __typename set, the result is (1000003 ^ t)
         * multiplied by 1000003 four more times in wrapping int arithmetic, where t is the hash of
         * __typename, because each null field xors in 0.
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
         * Creates its three child mappers once and reuses them for each Project it maps.
         */
        public static final class Mapper implements ResponseFieldMapper<Project> {
            final App_id.Mapper app_idFieldMapper = new App_id.Mapper();
            final Public_key.Mapper public_keyFieldMapper = new Public_key.Mapper();
            final Ncp.Mapper ncpFieldMapper = new Ncp.Mapper();

            /**
             * Reads __typename, then the three nested objects, then hash_key last, matching
             * indices 0 to 4.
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
     * The app_id object under project: one optional string for each of the keys google, one and
     * galaxy, beside the required __typename.
     */
    public static class App_id {
        /**
         * Four string descriptors; only __typename is marked required (false).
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
         * __typename must be non-null; the three id strings are stored as given, null included.
         */
        public App_id(@NotNull String __typename, @Nullable String google, @Nullable String one, @Nullable String galaxy) {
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
         * Equality requires the other object to be an App_id. An App_id1 or Store with identical
         * values is not equal, because each is a separate class.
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
         * Order-sensitive fold: google's hash is multiplied by 1000003 two more times than
         * galaxy's before the result is produced.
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
         * Stateless mapper: reads the four strings in array order and builds the App_id.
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
     * The public_key object under project: the same google and one keys as App_id, but without
     * galaxy.
     */
    public static class Public_key {
        /**
         * Three descriptors, at indices 0 to 2, as used by the mapper and the marshaller.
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
         * Rejects a null __typename; the two key strings may be null.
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
         * Three-step fold in field order. When both keys are null, the result is (1000003 ^ t) *
         * 1000003 * 1000003 in wrapping int arithmetic, where t is the __typename hash.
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
         * Reads __typename, google and one by index and builds a Public_key.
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
     * The ncp object under project: five optional strings, named objectstorage_* and sens_push_*,
     * beside the required __typename.
     */
    public static class Ncp {
        /**
         * Six descriptors at indices 0 to 5; the mapper reads and the marshaller writes in this
         * order.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("objectstorage_access_key", "objectstorage_access_key", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("objectstorage_secret_key", "objectstorage_secret_key", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("sens_push_service_id", "sens_push_service_id", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("sens_push_access_key", "sens_push_access_key", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("sens_push_secret_key", "sens_push_secret_key", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final @NotNull String __typename;
        final @Nullable String objectstorage_access_key;
        final @Nullable String objectstorage_secret_key;
        final @Nullable String sens_push_service_id;
        final @Nullable String sens_push_access_key;
        final @Nullable String sens_push_secret_key;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked; the five strings are stored as received, null included.
         */
        public Ncp(@NotNull String __typename, @Nullable String objectstorage_access_key, @Nullable String objectstorage_secret_key, @Nullable String sens_push_service_id, @Nullable String sens_push_access_key, @Nullable String sens_push_secret_key) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.objectstorage_access_key = objectstorage_access_key;
            this.objectstorage_secret_key = objectstorage_secret_key;
            this.sens_push_service_id = sens_push_service_id;
            this.sens_push_access_key = sens_push_access_key;
            this.sens_push_secret_key = sens_push_secret_key;
        }

        public @NotNull String __typename() {
            return this.__typename;
        }

        public @Nullable String objectstorage_access_key() {
            return this.objectstorage_access_key;
        }

        public @Nullable String objectstorage_secret_key() {
            return this.objectstorage_secret_key;
        }

        public @Nullable String sens_push_service_id() {
            return this.sens_push_service_id;
        }

        public @Nullable String sens_push_access_key() {
            return this.sens_push_access_key;
        }

        public @Nullable String sens_push_secret_key() {
            return this.sens_push_secret_key;
        }

        /**
         * Writes all six strings in array order, including null values.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], objectstorage_access_key);
                    writer.writeString($responseFields[2], objectstorage_secret_key);
                    writer.writeString($responseFields[3], sens_push_service_id);
                    writer.writeString($responseFields[4], sens_push_access_key);
                    writer.writeString($responseFields[5], sens_push_secret_key);
                }
            };
        }

        /**
         * Cached like the other classes; the text lists all six fields by their Java names.
         */
        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Ncp{"
                        + "__typename=" + __typename + ", "
                        + "objectstorage_access_key=" + objectstorage_access_key + ", "
                        + "objectstorage_secret_key=" + objectstorage_secret_key + ", "
                        + "sens_push_service_id=" + sens_push_service_id + ", "
                        + "sens_push_access_key=" + sens_push_access_key + ", "
                        + "sens_push_secret_key=" + sens_push_secret_key
                        + "}";
            }
            return $toString;
        }

        /**
         * Compares string by string, with null matching only null; the first field that differs
         * ends the chain.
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
                        && ((this.objectstorage_secret_key == null) ? (that.objectstorage_secret_key == null) : this.objectstorage_secret_key.equals(that.objectstorage_secret_key))
                        && ((this.sens_push_service_id == null) ? (that.sens_push_service_id == null) : this.sens_push_service_id.equals(that.sens_push_service_id))
                        && ((this.sens_push_access_key == null) ? (that.sens_push_access_key == null) : this.sens_push_access_key.equals(that.sens_push_access_key))
                        && ((this.sens_push_secret_key == null) ? (that.sens_push_secret_key == null) : this.sens_push_secret_key.equals(that.sens_push_secret_key));
            }
            return false;
        }

        /**
         * Six-step fold. A null field contributes 0 at its step, the same as a string whose hash
         * is 0, so those two cases can hash alike.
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
                h ^= (objectstorage_secret_key == null) ? 0 : objectstorage_secret_key.hashCode();
                h *= 1000003;
                h ^= (sens_push_service_id == null) ? 0 : sens_push_service_id.hashCode();
                h *= 1000003;
                h ^= (sens_push_access_key == null) ? 0 : sens_push_access_key.hashCode();
                h *= 1000003;
                h ^= (sens_push_secret_key == null) ? 0 : sens_push_secret_key.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Stateless: reads the six strings by index and passes them to the constructor in the same
         * order.
         */
        public static final class Mapper implements ResponseFieldMapper<Ncp> {
            @Override
            public Ncp map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String objectstorage_access_key = reader.readString($responseFields[1]);
                final String objectstorage_secret_key = reader.readString($responseFields[2]);
                final String sens_push_service_id = reader.readString($responseFields[3]);
                final String sens_push_access_key = reader.readString($responseFields[4]);
                final String sens_push_secret_key = reader.readString($responseFields[5]);
                return new Ncp(__typename, objectstorage_access_key, objectstorage_secret_key, sens_push_service_id, sens_push_access_key, sens_push_secret_key);
            }
        }
    }

    /**
     * The maintenance object: a nested store object, a store_id string, a list of messages and a
     * url, each of them optional.
     */
    public static class Maintenance {
        /**
         * Five descriptors of mixed kinds: string, object, string, list, string. The reader call
         * the Mapper uses at each index must match that index's kind.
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
         * List of Message items, or null when the response holds none.
         */
        final @Nullable List<Message> message;
        final @Nullable String url;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        /**
         * Checks __typename only; store, store_id, message and url may all be null.
         */
        public Maintenance(@NotNull String __typename, @Nullable Store store, @Nullable String store_id, @Nullable List<Message> message, @Nullable String url) {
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
         * Writes in array order, switching writer method by kind: writeObject for store and
         * writeList for message.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeObject($responseFields[1], store != null ? store.marshaller() : null);
                    writer.writeString($responseFields[2], store_id);
                    writer.writeList($responseFields[3], message, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
                            // Each list item is cast to Message, so a null item or an item of
                            // another type throws here.
                            listItemWriter.writeObject(((Message) value).marshaller());
                        }
                    });
                    writer.writeString($responseFields[4], url);
                }
            };
        }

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
         * The message lists are compared with List.equals, so the same messages in a different
         * order make two Maintenance objects unequal.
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
         * Five-step fold over __typename, store, store_id, message and url. The message list
         * contributes List.hashCode, which depends on item order.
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
         * Keeps one Store.Mapper and one Message.Mapper for every object it reads; the Message
         * mapper runs once per list item.
         */
        public static final class Mapper implements ResponseFieldMapper<Maintenance> {
            final Store.Mapper storeFieldMapper = new Store.Mapper();
            final Message.Mapper messageFieldMapper = new Message.Mapper();

            @Override
            public Maintenance map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final Store store = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Store>() {
                    @Override
                    public Store read(ResponseReader reader) {
                        return storeFieldMapper.map(reader);
                    }
                });
                final String store_id = reader.readString($responseFields[2]);
                // Reads the message list item by item, with each item's object reader handing off
                // to messageFieldMapper.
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
     * The store object under maintenance. It has the same google, one and galaxy keys as App_id,
     * but is a class of its own.
     */
    public static class Store {
        /**
         * Four string descriptors at indices 0 to 3; only __typename is required.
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
         * __typename must be present; the three strings may be null.
         */
        public Store(@NotNull String __typename, @Nullable String google, @Nullable String one, @Nullable String galaxy) {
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
         * Equal only to another Store with matching fields; App_id and App_id1 objects holding the
         * same values do not count.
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
         * Four-step fold, identical in form to App_id's, so a Store and an App_id with the same
         * values have the same hash even though they are not equal.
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
         * Stateless mapper that reads the four strings by index.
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
     * One item of the maintenance message list: a default flag, a lang and a value, all optional.
     */
    public static class Message {
        /**
         * The response key at index 1 is default, while the Java field is named default_ because
         * default is a reserved word in Java. The descriptor carries the response name, so the
         * rename does not affect reading or writing.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forBoolean("default", "default", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("lang", "lang", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("value", "value", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final @NotNull String __typename;
        /**
         * Boxed Boolean, so a missing flag stays null instead of becoming false.
         */
        final @Nullable Boolean default_;
        final @Nullable String lang;
        final @Nullable String value;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        public Message(@NotNull String __typename, @Nullable Boolean default_, @Nullable String lang, @Nullable String value) {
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

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // Written under the response name default, taken from $responseFields[1], not
                    // under the Java name default_.
                    writer.writeBoolean($responseFields[1], default_);
                    writer.writeString($responseFields[2], lang);
                    writer.writeString($responseFields[3], value);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // Labels the flag as default_, the Java name, not the response key.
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
            // Compares default_ with Boolean.equals, so null, true and false are three distinct
            // values.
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
         * Four-step fold. Boolean.hashCode gives 1231 for true and 1237 for false, so the default_
         * step xors in one of those two values, or 0 for null.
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

        public static final class Mapper implements ResponseFieldMapper<Message> {
            @Override
            public Message map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // readBoolean is given the descriptor whose response name is default.
                final Boolean default_ = reader.readBoolean($responseFields[1]);
                final String lang = reader.readString($responseFields[2]);
                final String value = reader.readString($responseFields[3]);
                return new Message(__typename, default_, lang, value);
            }
        }
    }

    /**
     * The update object: required store_id and project_id, plus optional version, version_code and
     * is_force.
     */
    public static class Update {
        /**
         * Three descriptors are marked required (false): __typename, store_id and project_id. The
         * nested project_id object is the only object-valued descriptor in this query marked
         * required.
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
        final @NotNull Project_id project_id;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        /**
         * Checks three fields instead of one: __typename, store_id and project_id each throw
         * NullPointerException with their own message when null.
         */
        public Update(@NotNull String __typename, @NotNull String store_id, @Nullable String version, @Nullable String version_code, @Nullable Boolean is_force, @NotNull Project_id project_id) {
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
         * Writes the six fields in array order. project_id is written without a null test, because
         * the constructor already guarantees it is set.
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
         * The two required fields beyond __typename are compared directly with equals, with no
         * null branch, since the constructor rules out null.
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
         * Required fields are hashed without a null test, and optional ones add 0 when null; the
         * fold has six steps in total.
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
         * Holds a single Project_id.Mapper, reused for every Update.
         */
        public static final class Mapper implements ResponseFieldMapper<Update> {
            final Project_id.Mapper project_idFieldMapper = new Project_id.Mapper();

            @Override
            public Update map(ResponseReader reader) {
                // Reads the five scalar fields first and the nested project_id object last, then
                // calls the constructor, which rejects a null store_id or project_id.
                final String __typename = reader.readString($responseFields[0]);
                final String store_id = reader.readString($responseFields[1]);
                final String version = reader.readString($responseFields[2]);
                final String version_code = reader.readString($responseFields[3]);
                final Boolean is_force = reader.readBoolean($responseFields[4]);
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
     * The project_id object under update: just __typename and an optional app_id object of type
     * App_id1.
     */
    public static class Project_id {
        /**
         * Two descriptors: index 0 is the string __typename and index 1 is the object app_id.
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
         * Checks __typename; app_id may be null.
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
         * Writes __typename, then app_id through its marshaller, or null when app_id is null.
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
         * Equal when __typename matches and both app_id values are either null or equal App_id1
         * objects.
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
         * Two-step fold: with app_id null, the result is (1000003 ^ t) * 1000003 in wrapping
         * arithmetic, where t is the __typename hash.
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

        public static final class Mapper implements ResponseFieldMapper<Project_id> {
            /**
             * A single App_id1.Mapper, reused for every Project_id this mapper reads.
             */
            final App_id1.Mapper app_id1FieldMapper = new App_id1.Mapper();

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
     * The app_id shape on the update path: the same three optional strings and required __typename
     * as App_id, as a type of its own.
     */
    public static class App_id1 {
        /**
         * Four descriptors, at the same indices as App_id's.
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
         * Rejects a null __typename; google, one and galaxy are stored as given.
         */
        public App_id1(@NotNull String __typename, @Nullable String google, @Nullable String one, @Nullable String galaxy) {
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

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // The instanceof App_id1 check excludes App_id and Store objects, even when their
            // field values are identical.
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
         * Same fold as App_id and Store, so equal field values give equal hashes across all three
         * classes.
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
         * Reads the four strings by index; no child mappers are needed.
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
     * The itemlist object: three optional lists of items, one for each of the keys google, one and
     * galaxy. Each item type holds a single store_item_id.
     */
    public static class Itemlist {
        /**
         * Index 0 is the string __typename. Indices 1 to 3 are list descriptors, read with
         * readList and written with writeList.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("google", "google", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("one", "one", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("galaxy", "galaxy", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final @NotNull String __typename;
        final @Nullable List<Google> google;
        final @Nullable List<One> one;
        final @Nullable List<Galaxy> galaxy;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked; any of the three lists may be null.
         */
        public Itemlist(@NotNull String __typename, @Nullable List<Google> google, @Nullable List<One> one, @Nullable List<Galaxy> galaxy) {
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
         * Writes the three lists in array order, each with its own ListWriter that casts items to
         * the matching class.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeList($responseFields[1], google, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
                            // Items must be non-null Google objects; otherwise the cast or the
                            // marshaller() call fails.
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
         * Lists are compared with List.equals, element by element in order, so the same items
         * reordered are unequal.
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
         * Four-step fold. Each list contributes its List.hashCode, which is derived from its
         * items' hashCode, so the first call walks every item of all three lists.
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
         * Three child mappers, one per item class, each reused for every item of the matching
         * list.
         */
        public static final class Mapper implements ResponseFieldMapper<Itemlist> {
            final Google.Mapper googleFieldMapper = new Google.Mapper();
            final One.Mapper oneFieldMapper = new One.Mapper();
            final Galaxy.Mapper galaxyFieldMapper = new Galaxy.Mapper();

            @Override
            public Itemlist map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // All three list reads below follow the same two-layer pattern: a ListReader per
                // item, then readObject on that item with the matching mapper.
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
     * An item of itemlist.google: a required store_item_id and __typename, with no optional
     * fields.
     */
    public static class Google {
        /**
         * Both descriptors are marked required (false).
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
         * Both values must be non-null. A missing one throws NullPointerException with its own
         * message, and __typename is checked first.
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
         * No null branches are needed, since both fields are guaranteed non-null. A One or Galaxy
         * with the same store_item_id is still not equal.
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
         * Two-step fold over non-null fields: the result is ((1000003 ^ t) * 1000003) ^ s, where t
         * and s are the hashes of __typename and store_item_id.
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
         * Reads __typename and then store_item_id, and lets the constructor reject nulls.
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
     * An item of itemlist.one: the same shape as Google, but a class of its own.
     */
    public static class One {
        /**
         * Two required string descriptors, at indices 0 and 1.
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
         * Rejects null for either field, checking __typename first.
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
         * Equal only to another One whose two strings are both equal.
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
         * Same formula as Google, so a One and a Google with equal strings share a hash even
         * though they are never equal.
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
         * Stateless: two readString calls followed by the constructor.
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
     * An item of itemlist.galaxy, again the Google shape in a class of its own.
     */
    public static class Galaxy {
        /**
         * Two required descriptors, at the same indices as in Google and One.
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
         * Both fields are checked, so a Galaxy never holds a null.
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
         * Checks instanceof Galaxy, then compares both strings directly.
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
         * Two-step fold matching Google and One.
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
         * Builds each Galaxy from two strings read by index.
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
     * One entry of the initialize config list: a key and a value, both required.
     */
    public static class Config {
        /**
         * All three descriptors are marked required, and the constructor throws if an item lacks
         * key or value.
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
         * Checks __typename, key and value in that order; the first null found throws
         * NullPointerException naming that field.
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
         * Writes the three strings in array order.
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
         * Compares all three strings directly, since none can be null. Items with duplicate keys
         * stay separate entries in the list, and nothing here merges them.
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
         * Three-step fold: ((((1000003 ^ t) * 1000003) ^ k) * 1000003) ^ v in wrapping int
         * arithmetic, where t, k and v are the hashes of __typename, key and value.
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
         * Reads __typename, key and value by index; the constructor rejects any null among them.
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
