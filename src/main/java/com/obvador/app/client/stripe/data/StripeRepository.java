/*
 * Implements RemoteDataSource on top of Retrofit and the Stripe SDK, and hands results back as
 * RepositoryModel values rather than Rx errors. The two network calls, fetchCategories and
 * fetchPaymentOptions, build a StripeAPI from the shared Retrofit instance and subscribe on the io
 * scheduler. On failure they resume with an ERROR model whose message comes from extractMessage,
 * which reads the HTTP error body through parseErrorBody. fetchProducts works synchronously
 * instead and turns caught exceptions into error models carrying a generic or Stripe message.
 */
package com.obvador.app.client.stripe.data;

import android.util.Log;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.obvador.app.client.id.StringResources;
import com.obvador.app.client.remote.RemoteDataSource;
import com.obvador.app.client.remote.StripeCard;
import com.obvador.app.client.remote.StripePaymentIntent;
import com.obvador.app.platform.domain.models.RepositoryModel;
import com.obvador.app.platform.mapping.Mapper;
import com.obvador.app.platform.model.AppConfig;
import com.obvador.app.platform.resources.ResourceProvider;

import com.stripe.android.exception.StripeException;
import h.j.a.u;

import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

/**
 * Is responsible for fetching data for stripe
 */

public class StripeRepository implements RemoteDataSource {
    /**
     * Used only by fetchProducts. The preferences field supplies the generic network error text
     * for that same path.
     */
    private final u tokenMapper;
    private final ResourceProvider preferences;
    private final retrofit2.Retrofit retrofit;
    private final AppConfig appConfig;
    /**
     * Converts the raw payment intent response into a StripePaymentIntent for fetchPaymentOptions.
     */
    private final Mapper<StripePaymentIntent, NetworkPaymentIntentResponse> responseMapper;

    @Inject
    public StripeRepository(u tokenMapper, ResourceProvider preferences, retrofit2.Retrofit retrofit, AppConfig appConfig, Mapper<StripePaymentIntent, NetworkPaymentIntentResponse> responseMapper) {
        this.tokenMapper = tokenMapper;
        this.preferences = preferences;
        this.retrofit = retrofit;
        this.appConfig = appConfig;
        this.responseMapper = responseMapper;
    }

    /**
     * Prefers the message found in the error body of a HttpException failure. Falls back to the throwable's
     * own message when there is no body or when reading it throws IOException, so the result can
     * be null.
     */
    private String extractMessage(Throwable exception) {
        // Starting from the throwable's own message means non-HTTP failures and HTTP failures
        // without a body keep it.
        String message = exception.getMessage();
        if (exception instanceof HttpException) {
            ResponseBody errorBody = ((HttpException) exception).response().errorBody();
            if(errorBody != null) {
                try {
                    // Whatever parseErrorBody returns replaces the message, including an empty
                    // string.
                    message = parseErrorBody(errorBody);
                } catch (IOException e) {
                    // Once reading the body fails, the parse attempt is dropped and the original
                    // message is kept.
                    return exception.getMessage();
                }
            }
        }
        return message;
    }

    /**
     * string() consumes the body, so the payload is read once and reused by both branches.
     * "Message" is checked before "message". For example, {"message":"Card declined"} gives "Card
     * declined". A JSON value that is not an object, or an object with neither key, gives "". A
     * JsonSyntaxException gives the raw payload, or "" when it is empty.
     */
    private String parseErrorBody(ResponseBody errorBody) throws IOException {
        String payload = errorBody.string();
        try {
            JsonElement jsonElement = new JsonParser().parse(payload);
            if(jsonElement instanceof JsonObject) {
                JsonObject asJsonObject = (JsonObject) jsonElement;
                if(asJsonObject.has("Message")) {
                    return asJsonObject.getAsJsonPrimitive("Message").getAsString();
                } else if(asJsonObject.has("message")) {
                    return asJsonObject.getAsJsonPrimitive("message").getAsString();
                }
            }
        } catch (JsonSyntaxException e) {
            Log.e("STRIPE", "Error parsing JSON.", e);
            if(!payload.isEmpty()) return payload;
        }
        return "";
    }

    /**
     * Emits the extracted message as an ERROR model, so onErrorResumeNext ends the stream with
     * onSuccess instead of onError.
     */
    private io.reactivex.Single<RepositoryModel<com.stripe.android.model.Customer>> customerErrorResult(Throwable repositoryFail) {
        return io.reactivex.Single.just(
                new RepositoryModel<com.stripe.android.model.Customer>(extractMessage(repositoryFail), RepositoryModel.ERROR));
    }

    /**
     * Same conversion as customerErrorResult, typed for payment intents.
     */
    private io.reactivex.Single<RepositoryModel<StripePaymentIntent>> paymentIntentErrorResult(Throwable repositoryFail) {
        return io.reactivex.Single.just(
                new RepositoryModel<StripePaymentIntent>(extractMessage(repositoryFail), RepositoryModel.ERROR));
    }

    @Override
    public io.reactivex.Single<RepositoryModel<com.stripe.android.model.Customer>> fetchCategories(com.stripe.android.model.Token tokenBody) {
        // Sends only the app id and the token id. The reply goes through Customer.fromString and is
        // wrapped as SUCCESS.
        return retrofit.create(StripeAPI.class)
                .createCustomer(appConfig.getAppId(), new NetworkTokenBody(tokenBody.getId()))
                .subscribeOn(Schedulers.io())
                .map(response -> new RepositoryModel<>(
                        com.stripe.android.model.Customer.fromString(response.string()), RepositoryModel.SUCCESS))
                .onErrorResumeNext(this::customerErrorResult);
    }

    @Override
    public io.reactivex.Single<RepositoryModel<com.stripe.android.model.Token>> fetchProducts(com.stripe.android.model.Card card) {
        // No scheduler is set here, so the work runs on whichever thread subscribes. Caught
        // failures still arrive through onSuccess, as error models.
        return io.reactivex.Single.create(emitter -> {
            try {
                com.stripe.android.model.Token tokenBody = tokenMapper.e(card);
                emitter.onSuccess(new RepositoryModel<>(tokenBody, RepositoryModel.SUCCESS));
            } catch (Exception e) {
                // Generic network text by default. Only StripeException failures keep their own message.
                String reason = preferences.getString(StringResources.network_error_generic);
                if (e instanceof StripeException) {
                    reason = e.getMessage();
                }
                emitter.onSuccess(RepositoryModel.error(reason));
            }
        });
    }

    @Override
    public io.reactivex.Single<RepositoryModel<StripePaymentIntent>> fetchPaymentOptions(Float totalAmount, StripeCard cardInfo) {
        // Sends the total amount with the card's display name and name. Because map sits before
        // onErrorResumeNext, a failure inside responseMapper also becomes an error model through
        // paymentIntentErrorResult.
        return retrofit.create(StripeAPI.class)
                .createPaymentIntent(
                        appConfig.getAppId(),
                        new NetworkPaymentIntentRequest(totalAmount, cardInfo.getDisplayName(), cardInfo.getName()))
                .subscribeOn(Schedulers.io())
                .map(response -> new RepositoryModel<>(responseMapper.map(response), RepositoryModel.SUCCESS))
                .onErrorResumeNext(this::paymentIntentErrorResult);
    }
}
