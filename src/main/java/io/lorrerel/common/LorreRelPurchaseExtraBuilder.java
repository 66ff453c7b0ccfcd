package io.lorrerel.common;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The game's extra data of a purchase, kept with it while the store works (as JSON text) and sent
 * on to the game server.
 */
public class LorreRelPurchaseExtraBuilder {
    /**
     * The "" defaults remain when the JSON constructor fails; the four-argument constructor keeps
     * whatever it is given, null included.
     */
    private String serverId = "";
    private String playerId = "";
    private String etc = "";
    private String uniqueId = "";
    private String voidedId = "";

    public LorreRelPurchaseExtraBuilder(String serverId, String playerId, String etc, String uniqueId) {
        this.serverId = serverId;
        this.playerId = playerId;
        this.etc = etc;
        this.uniqueId = uniqueId;
    }

    /**
     * Reads back what build() wrote; text that is not such JSON, such as "", gives empty fields.
     */
    public LorreRelPurchaseExtraBuilder(String built) {
        try {
            JSONObject json = new JSONObject(built);
            // optString gives "" for a missing key, so JSON without voidedId still reads.
            serverId = json.optString("serverId");
            playerId = json.optString("playerId");
            etc = json.optString("etc");
            uniqueId = json.optString("uniqueId");
            voidedId = json.optString("voidedId");
        } catch (JSONException e) {
            LorreRelLog.w("no purchase extra data - " + built);
        }
    }

    public LorreRelPurchaseExtraBuilder setVoidedId(String voidedId) {
        this.voidedId = voidedId;
        return this;
    }

    public String build() {
        return toJSONString();
    }

    public String toJSONString() {
        try {
            // appendData leaves voidedId out; only this text carries it.
            return appendData(new JSONObject()).put("voidedId", voidedId).toString();
        } catch (JSONException e) {
            LorreRelLog.e("toJSONString error", e);
            // The JSON constructor reads "" back as all-empty fields.
            return "";
        }
    }

    /**
     * Adds the game's ids and etc to the given JSON and returns it.
     */
    public JSONObject appendData(JSONObject json) {
        try {
            // JSONObject.put with a null value removes the key, so reading back yields "" for it.
            json.put("uniqueId", uniqueId);
            json.put("serverId", serverId);
            json.put("playerId", playerId);
            json.put("etc", etc);
        } catch (JSONException e) {
            LorreRelLog.e("appendData error", e);
        }
        return json;
    }

    public String getServerId() {
        return serverId;
    }

    public String getPlayerId() {
        return playerId;
    }

    public String getEtc() {
        return etc;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public String getVoidedId() {
        return voidedId;
    }
}
