package io.lorrerel.common;

/**
 * Sends the SDK's logs to the game server.
 */
public class LorreRelSendLog {

    /**
     * Sends a log of the given type; a failed send is only logged here.
     */
    public static void custom(final String type, final String message) {
        // Needs LorreRel set up first: the request object and both ids come from its instance.
        LorreRel lorreRel = LorreRel.getInstance();
        lorreRel.graphQLRequest.sendLog(lorreRel.getProjectId(), lorreRel.getMemberId(), type, message,
                new LorreRelListener<SendLogMutation.Data>() {
                    @Override
                    public void onSuccess(SendLogMutation.Data data) {
                        LorreRelLog.d("log sent - " + type);
                    }

                    @Override
                    public void onFailure(LorreRelError error) {
                        // Not retried; this log line is all that records the lost message.
                        LorreRelLog.e("log not sent - " + type + ", " + error);
                    }
                });
    }
}
