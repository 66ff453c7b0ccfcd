/*
 * Defines one Apollo query for a project's notices. The constructor checks projectId and stores it
 * in Variables, which Apollo writes out as the query's variables. Reading goes top-down:
 * Data.Mapper reads noticeApp, NoticeApp.Mapper reads each edge, Edge.Mapper reads its node,
 * Node.Mapper reads each image and Image.Mapper reads that image's fields. Each class lists its
 * fields in $responseFields, and its mapper and marshaller use the same indices, so reading and
 * writing keep the same field order.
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
 * The app's notices: the base URL of their images and, per notice, one image per language with
 * one flagged as the default.
 */
public final class NoticeCountQuery implements Query<NoticeCountQuery.Data, NoticeCountQuery.Data, NoticeCountQuery.Variables> {
  /**
   * The operation text sent to the server. Every field it selects has a matching entry in some
   * $responseFields array, and a field added here needs one there too, or its value is never read.
   */
  public static final String OPERATION_DEFINITION = "query NoticeCount($projectId: String!) {\n"
      + "  noticeApp(projectId: $projectId) {\n"
      + "    __typename\n"
      + "    baseUrl\n"
      + "    edges {\n"
      + "      __typename\n"
      + "      node {\n"
      + "        __typename\n"
      + "        image {\n"
      + "          __typename\n"
      + "          default\n"
      + "          lang\n"
      + "          value\n"
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * The same text again, returned by queryDocument.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * Returned unchanged by operationId().
   */
  public static final String OPERATION_ID = "f5b3f48cb54a872d8fbc15f53065de8b59b957e99441f14937f552cdd9313b0a";

  /**
   * Matches the name in the operation text; LorreRelGraphQLRequest puts it in front of each error
   * it logs.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "NoticeCount";
    }
  };

  /**
   * Set once in the constructor and returned by variables().
   */
  private final NoticeCountQuery.Variables variables;

  /**
   * The query requires projectId (String!), so null is refused here, before any request is made.
   */
  public NoticeCountQuery(@NotNull String projectId) {
    Utils.checkNotNull(projectId, "projectId == null");
    variables = new NoticeCountQuery.Variables(projectId);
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
   * Data and the wrapped type are the same class, so nothing is wrapped.
   */
  @Override
  public NoticeCountQuery.Data wrapData(NoticeCountQuery.Data data) {
    return data;
  }

  @Override
  public NoticeCountQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Returns a fresh Data.Mapper on each call; Apollo uses it to turn the response into Data.
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Holds the single projectId entry; it is transient, so Java serialization leaves it out.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final @NotNull String projectId;

    Variables(@NotNull String projectId) {
      this.projectId = projectId;
      this.valueMap.put("projectId", projectId);
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view, so callers cannot change the variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written under the name the operation text uses, $projectId.
          writer.writeString("projectId", projectId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * noticeApp takes one argument, projectId, bound to the projectId variable. Its optional flag
     * is true, so the field may be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("noticeApp", "noticeApp", new UnmodifiableMapBuilder<String, Object>(1)
        .put("projectId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "projectId")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * The only field of Data, holding the whole answer.
     */
    final @Nullable NoticeApp noticeApp;

    public Data(@Nullable NoticeApp noticeApp) {
      this.noticeApp = noticeApp;
    }

    public @Nullable NoticeApp noticeApp() {
      return this.noticeApp;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null noticeApp is written as null instead of calling its marshaller.
          writer.writeObject($responseFields[0], noticeApp != null ? noticeApp.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One nested mapper per Data.Mapper, reused for the noticeApp object.
       */
      final NoticeApp.Mapper noticeAppFieldMapper = new NoticeApp.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final NoticeApp noticeApp = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<NoticeApp>() {
          @Override
          public NoticeApp read(ResponseReader reader) {
            return noticeAppFieldMapper.map(reader);
          }
        });
        // noticeApp is optional, so Data accepts null here.
        return new Data(noticeApp);
      }
    }
  }

  public static class NoticeApp {
    /**
     * The mapper and marshaller below use these indices: 0 __typename, 1 baseUrl, 2 edges. Only
     * baseUrl is optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("baseUrl", "baseUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("edges", "edges", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Kept only for the marshaller; NoticeApp, Edge, Node and Image have no getter for __typename.
     */
    final @NotNull String __typename;

    final @Nullable String baseUrl;

    final @NotNull List<Edge> edges;

    public NoticeApp(@NotNull String __typename, @Nullable String baseUrl, @NotNull List<Edge> edges) {
      // __typename and edges are required and checked here. baseUrl may be null, and an empty
      // edges list is accepted.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.baseUrl = baseUrl;
      this.edges = Utils.checkNotNull(edges, "edges == null");
    }

    public @Nullable String baseUrl() {
      return this.baseUrl;
    }

    public @NotNull List<Edge> edges() {
      return this.edges;
    }

    /**
     * Writes __typename, baseUrl and edges back using the same indices the mapper reads.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], baseUrl);
          // Each edge writes itself through its own marshaller; the cast is needed because the
          // list writer receives plain Objects.
          writer.writeList($responseFields[2], edges, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object item, ResponseWriter.ListItemWriter writer) {
              writer.writeObject(((Edge) item).marshaller());
            }
          });
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<NoticeApp> {
      /**
       * Created once per NoticeApp.Mapper and used for every edge.
       */
      final Edge.Mapper edgeFieldMapper = new Edge.Mapper();

      @Override
      public NoticeApp map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String baseUrl = reader.readString($responseFields[1]);
        // Each list item is read as an object by the shared edgeFieldMapper, so the edges keep the
        // order they have in the response.
        final List<Edge> edges = reader.readList($responseFields[2], new ResponseReader.ListReader<Edge>() {
          @Override
          public Edge read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Edge>() {
              @Override
              public Edge read(ResponseReader reader) {
                return edgeFieldMapper.map(reader);
              }
            });
          }
        });
        return new NoticeApp(__typename, baseUrl, edges);
      }
    }
  }

  public static class Edge {
    /**
     * Two fields: 0 __typename and 1 node, both required.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("node", "node", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull Node node;

    public Edge(@NotNull String __typename, @NotNull Node node) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // A missing node fails here, unlike noticeApp in Data.
      this.node = Utils.checkNotNull(node, "node == null");
    }

    public @NotNull Node node() {
      return this.node;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // node is never null, so its marshaller is called without a check.
          writer.writeObject($responseFields[1], node.marshaller());
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Edge> {
      final Node.Mapper nodeFieldMapper = new Node.Mapper();

      @Override
      public Edge map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The node object is handed to the shared nodeFieldMapper.
        final Node node = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Node>() {
          @Override
          public Node read(ResponseReader reader) {
            return nodeFieldMapper.map(reader);
          }
        });
        return new Edge(__typename, node);
      }
    }
  }

  public static class Node {
    /**
     * Two fields: 0 __typename and 1 image, a required list of this notice's images.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("image", "image", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull List<Image> image;

    public Node(@NotNull String __typename, @NotNull List<Image> image) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Both fields are checked; the image list may be empty but not null.
      this.image = Utils.checkNotNull(image, "image == null");
    }

    public @NotNull List<Image> image() {
      return this.image;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Follows the same pattern as edges: each image writes itself.
          writer.writeList($responseFields[1], image, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object item, ResponseWriter.ListItemWriter writer) {
              writer.writeObject(((Image) item).marshaller());
            }
          });
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Node> {
      /**
       * Image.Mapper has no state, but one instance is still kept and reused for each Node.Mapper.
       */
      final Image.Mapper imageFieldMapper = new Image.Mapper();

      @Override
      public Node map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Reads each image in turn with the one imageFieldMapper.
        final List<Image> image = reader.readList($responseFields[1], new ResponseReader.ListReader<Image>() {
          @Override
          public Image read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Image>() {
              @Override
              public Image read(ResponseReader reader) {
                return imageFieldMapper.map(reader);
              }
            });
          }
        });
        return new Node(__typename, image);
      }
    }
  }

  public static class Image {
    /**
     * Only __typename is required; default, lang and value may each be null in the response.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("default", "default", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("lang", "lang", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("value", "value", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    /**
     * Named default_ because default is a Java keyword; the response key stays default, as in
     * $responseFields.
     */
    final @Nullable Boolean default_;

    final @Nullable String lang;

    final @Nullable String value;

    /**
     * Only __typename is checked; the three optional values are stored as given.
     */
    public Image(@NotNull String __typename, @Nullable Boolean default_, @Nullable String lang, @Nullable String value) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.default_ = default_;
      this.lang = lang;
      this.value = value;
    }

    public @Nullable Boolean default_() {
      return this.default_;
    }

    public @Nullable String lang() {
      return this.lang;
    }

    /**
     * The image's path under the notice app's baseUrl.
     */
    public @Nullable String value() {
      return this.value;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // A null Boolean is passed to the writer as it is, the same way the nullable strings
          // are.
          writer.writeBoolean($responseFields[1], default_);
          writer.writeString($responseFields[2], lang);
          writer.writeString($responseFields[3], value);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Image> {
      @Override
      public Image map(ResponseReader reader) {
        // Fields are read by their indices in $responseFields; a missing optional value comes back
        // null and goes straight into the Image.
        final String __typename = reader.readString($responseFields[0]);
        final Boolean default_ = reader.readBoolean($responseFields[1]);
        final String lang = reader.readString($responseFields[2]);
        final String value = reader.readString($responseFields[3]);
        // No image is chosen here; default_ and lang are only carried through.
        return new Image(__typename, default_, lang, value);
      }
    }
  }
}
