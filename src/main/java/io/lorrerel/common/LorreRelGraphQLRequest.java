/*
 * Each public method wraps one GraphQL operation, a query or a mutation, in an Apollo call and
 * passes it with the caller's listener to enqueue, the one place where answers are handled. All
 * calls share a single client and a single main-thread Handler, both made when the object is
 * created, so there is no set-up order beyond the constructor.
 */
package io.lorrerel.common;

import android.os.Handler;
import android.os.Looper;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.api.Error;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;

import okhttp3.OkHttpClient;

/**
 * The SDK's calls to the game server, one Apollo client on the lorrerel_api_url setting. Every
 * answer reaches its listener on the main thread: onSuccess with the data, or onFailure with the
 * server's error code (-1 when the server gave none or could not be reached).
 */
public class LorreRelGraphQLRequest {

    /**
     * Built once from serverUrl with a default OkHttp client, and used by every request method.
     */
    private final ApolloClient apolloClient;
    /**
     * Apollo's callbacks may arrive off the main thread, so enqueue posts each result through this
     * handler before a listener sees it.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public LorreRelGraphQLRequest(String serverUrl) {
        apolloClient = ApolloClient.builder()
                .serverUrl(serverUrl)
                .okHttpClient(new OkHttpClient.Builder().build())
                .build();
    }

    public void initializeV2(String projectId, String storeId, LorreRelListener<InitializeV2Query.Data> listener) {
        enqueue(apolloClient.query(new InitializeV2Query(projectId, storeId)), listener);
    }

    public void checkAppStatus(String projectId, String storeId, LorreRelListener<CheckAppStatusQuery.Data> listener) {
        // storeId is wrapped in Input.fromNullable because this query takes it as an optional
        // variable, so null can be passed.
        enqueue(apolloClient.query(new CheckAppStatusQuery(projectId, Input.fromNullable(storeId))), listener);
    }

    public void createPurchase(CreatePurchaseMutation mutation, LorreRelListener<CreatePurchaseMutation.Data> listener) {
        enqueue(apolloClient.mutate(mutation), listener);
    }

    public void sendLog(String projectId, String memberId, String type, String message, LorreRelListener<SendLogMutation.Data> listener) {
        enqueue(apolloClient.mutate(new SendLogMutation(projectId, memberId, type, message)), listener);
    }

    /**
     * A LorreRelNetworkListener is also a LorreRelListener, so it goes to the same enqueue.
     */
    public void getVoideds(String projectId, String memberId, LorreRelNetworkListener<VoidedsQuery.Data> listener) {
        enqueue(apolloClient.query(new VoidedsQuery(projectId, memberId)), listener);
    }

    public void getNotices(String projectId, LorreRelListener<NoticeCountQuery.Data> listener) {
        enqueue(apolloClient.query(new NoticeCountQuery(projectId)), listener);
    }

    private <T> void enqueue(ApolloCall<T> call, final LorreRelListener<T> listener) {
        call.enqueue(new ApolloCall.Callback<T>() {
            @Override
            public void onResponse(final Response<T> response) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Only the first GraphQL error is reported. Its code attribute becomes the
                        // error code when it is a number: a code of 4001 gives 4001, while a
                        // missing code or the text "4001" gives -1.
                        if (response.hasErrors()) {
                            Error error = response.errors().get(0);
                            Object code = error.customAttributes().get("code");
                            LorreRelLog.w(response.operation().name().name() + " error - " + error.message());
                            listener.onFailure(new LorreRelError(code instanceof Number ? ((Number) code).intValue() : -1, error.message()));
                        } else {
                            listener.onSuccess(response.data());
                        }
                    }
                });
            }

            @Override
            public void onFailure(final ApolloException e) {
                // Logged before the post, on whatever thread Apollo called back on.
                LorreRelLog.e("request failed", e);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onFailure(new LorreRelError(-1, e.getMessage()));
                    }
                });
            }
        });
    }
}
