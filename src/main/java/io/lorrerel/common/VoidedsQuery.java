/*
 * Wraps the GraphQL Voideds query. Given a project and a member, the server returns a connection
 * of voided purchases, and each edge holds a node with its id and, when present, the purchase's
 * currency, price and item. The constructor requires both ids and stores them in Variables, which
 * the client serializes into the request. The reply is parsed top-down: Data.Mapper hands the
 * voideds object to Voideds.Mapper, which reads each edge through Edge.Mapper and then
 * Node.Mapper, Purchase_id.Mapper and Item_id.Mapper, one nested class per level of the selection.
 * Each class's marshaller writes the same fields in the same order from the same static field
 * table.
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
 * The member's voided purchases that are not bought again yet, with the item and price of each.
 */
public final class VoidedsQuery implements Query<VoidedsQuery.Data, VoidedsQuery.Data, VoidedsQuery.Variables> {
  /**
   * Every selection level asks for __typename, which is why each nested class has a required
   * __typename field that its mapper reads first.
   */
  public static final String OPERATION_DEFINITION = "query Voideds($projectId: String!, $memberId: String!) {\n"
      + "  voideds(projectId: $projectId, memberId: $memberId) {\n"
      + "    __typename\n"
      + "    edges {\n"
      + "      __typename\n"
      + "      node {\n"
      + "        __typename\n"
      + "        id\n"
      + "        purchase_id {\n"
      + "          __typename\n"
      + "          currency\n"
      + "          price\n"
      + "          item_id {\n"
      + "            __typename\n"
      + "            name\n"
      + "            store_item_id\n"
      + "          }\n"
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * An identifier the client may send in place of the full query text.
   */
  public static final String OPERATION_ID = "c02a76c4588d6995bf5bc75a5a7effed3a9d6cd10571b017449a9b448505d012";

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "Voideds";
    }
  };

  private final VoidedsQuery.Variables variables;

  /**
   * Both arguments are required here, unlike SendLog where memberId is optional; a null throws
   * before the Variables are built.
   */
  public VoidedsQuery(@NotNull String projectId, @NotNull String memberId) {
    Utils.checkNotNull(projectId, "projectId == null");
    Utils.checkNotNull(memberId, "memberId == null");
    variables = new VoidedsQuery.Variables(projectId, memberId);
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
  public VoidedsQuery.Data wrapData(VoidedsQuery.Data data) {
    return data;
  }

  @Override
  public VoidedsQuery.Variables variables() {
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
     * Insertion order keeps projectId before memberId in valueMap.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final @NotNull String projectId;

    private final @NotNull String memberId;

    Variables(@NotNull String projectId, @NotNull String memberId) {
      this.projectId = projectId;
      this.memberId = memberId;
      this.valueMap.put("projectId", projectId);
      this.valueMap.put("memberId", memberId);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view of the two arguments.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("projectId", projectId);
          writer.writeString("memberId", memberId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The only top-level field. Its two arguments are bound to the query variables by name, and
     * the true flag lets voideds be absent, which leaves Data.voideds null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("voideds", "voideds", new UnmodifiableMapBuilder<String, Object>(2)
        .put("projectId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "projectId")
        .build())
        .put("memberId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "memberId")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the reply has no voideds object, so callers must check it before reading edges.
     */
    final @Nullable Voideds voideds;

    public Data(@Nullable Voideds voideds) {
      this.voideds = voideds;
    }

    public @Nullable Voideds voideds() {
      return this.voideds;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null voideds is written as a null object instead of calling marshaller on it.
          writer.writeObject($responseFields[0], voideds != null ? voideds.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every parse that mapper does.
       */
      final Voideds.Mapper voidedsFieldMapper = new Voideds.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested reader turns the voideds object into a Voideds; when the field is null,
        // voideds stays null and Data still builds.
        final Voideds voideds = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Voideds>() {
          @Override
          public Voideds read(ResponseReader reader) {
            return voidedsFieldMapper.map(reader);
          }
        });
        return new Data(voideds);
      }
    }
  }

  public static class Voideds {
    /**
     * Neither field is optional; if either comes back null, the constructor's checkNotNull throws
     * instead of building a partial Voideds.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("edges", "edges", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    /**
     * Never null, but it can be empty when the member has no voided purchases.
     */
    final @NotNull List<Edge> edges;

    public Voideds(@NotNull String __typename, @NotNull List<Edge> edges) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.edges = Utils.checkNotNull(edges, "edges == null");
    }

    public @NotNull List<Edge> edges() {
      return this.edges;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Each list item is cast to Edge and written through its own marshaller, in list order.
          writer.writeList($responseFields[1], edges, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object item, ResponseWriter.ListItemWriter writer) {
              writer.writeObject(((Edge) item).marshaller());
            }
          });
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Voideds> {
      final Edge.Mapper edgeFieldMapper = new Edge.Mapper();

      @Override
      public Voideds map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each element is read as an object through the shared Edge.Mapper, so edges keeps the
        // server's order.
        final List<Edge> edges = reader.readList($responseFields[1], new ResponseReader.ListReader<Edge>() {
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
        return new Voideds(__typename, edges);
      }
    }
  }

  public static class Edge {
    /**
     * node is optional, so an edge can arrive without its voided record.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("node", "node", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    /**
     * Null when the server sent no node for this edge.
     */
    final @Nullable Node node;

    public Edge(@NotNull String __typename, @Nullable Node node) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.node = node;
    }

    public @Nullable Node node() {
      return this.node;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // A missing node is written as null instead of calling marshaller on it.
          writer.writeObject($responseFields[1], node != null ? node.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Edge> {
      final Node.Mapper nodeFieldMapper = new Node.Mapper();

      @Override
      public Edge map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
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
     * __typename and id are required. purchase_id is optional, so a record can parse with no
     * linked purchase.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("purchase_id", "purchase_id", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    /**
     * Required; the constructor rejects null.
     */
    final @NotNull String id;

    /**
     * Null when the record has no purchase attached.
     */
    final @Nullable Purchase_id purchase_id;

    public Node(@NotNull String __typename, @NotNull String id, @Nullable Purchase_id purchase_id) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.purchase_id = purchase_id;
    }

    /**
     * GraphQL id: Base64 of "Voided:" and the db id.
     */
    public @NotNull String id() {
      return this.id;
    }

    public @Nullable Purchase_id purchase_id() {
      return this.purchase_id;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], id);
          // A missing purchase is written as null instead of calling its marshaller.
          writer.writeObject($responseFields[2], purchase_id != null ? purchase_id.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Node> {
      final Purchase_id.Mapper purchase_idFieldMapper = new Purchase_id.Mapper();

      @Override
      public Node map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        // The purchase object is read only when present; a null field leaves purchase_id null
        // without failing the node.
        final Purchase_id purchase_id = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Purchase_id>() {
          @Override
          public Purchase_id read(ResponseReader reader) {
            return purchase_idFieldMapper.map(reader);
          }
        });
        return new Node(__typename, id, purchase_id);
      }
    }
  }

  public static class Purchase_id {
    /**
     * Only __typename is required. currency, price and item_id can each be null independently of
     * the others.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("currency", "currency", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("price", "price", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("item_id", "item_id", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String currency;

    /**
     * The price arrives as a string and stays one; nothing here parses it into a number.
     */
    final @Nullable String price;

    /**
     * Null when the purchase has no item attached.
     */
    final @Nullable Item_id item_id;

    public Purchase_id(@NotNull String __typename, @Nullable String currency, @Nullable String price,
        @Nullable Item_id item_id) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.currency = currency;
      this.price = price;
      this.item_id = item_id;
    }

    public @Nullable String currency() {
      return this.currency;
    }

    public @Nullable String price() {
      return this.price;
    }

    public @Nullable Item_id item_id() {
      return this.item_id;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], currency);
          writer.writeString($responseFields[2], price);
          // A missing item is written as null instead of calling its marshaller.
          writer.writeObject($responseFields[3], item_id != null ? item_id.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Purchase_id> {
      final Item_id.Mapper item_idFieldMapper = new Item_id.Mapper();

      @Override
      public Purchase_id map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String currency = reader.readString($responseFields[1]);
        final String price = reader.readString($responseFields[2]);
        final Item_id item_id = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Item_id>() {
          @Override
          public Item_id read(ResponseReader reader) {
            return item_idFieldMapper.map(reader);
          }
        });
        return new Purchase_id(__typename, currency, price, item_id);
      }
    }
  }

  public static class Item_id {
    /**
     * Unlike name, store_item_id is required, so every parsed item has a store id even when its
     * display name is missing.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("store_item_id", "store_item_id", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String name;

    /**
     * Required; the constructor rejects null.
     */
    final @NotNull String store_item_id;

    public Item_id(@NotNull String __typename, @Nullable String name, @NotNull String store_item_id) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = name;
      this.store_item_id = Utils.checkNotNull(store_item_id, "store_item_id == null");
    }

    public @Nullable String name() {
      return this.name;
    }

    public @NotNull String store_item_id() {
      return this.store_item_id;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], name);
          writer.writeString($responseFields[2], store_item_id);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Item_id> {
      @Override
      public Item_id map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        // A null store_item_id makes the constructor throw, so the whole parse fails instead of
        // yielding an item without an id.
        final String store_item_id = reader.readString($responseFields[2]);
        return new Item_id(__typename, name, store_item_id);
      }
    }
  }
}
