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
import com.obvador.app.platform.core.repository.RepositoryModel;
import com.obvador.app.platform.mapper.Mapper;
import com.obvador.app.platform.model.AppConfig;
import com.obvador.app.platform.resources.ResourceProvider;

import h.j.a.b0.h_2;
import h.j.a.u;

import j.a.j0.a;

import java.io.IOException;

import javax.inject.Inject;

import n.h0;

import q.j_2;

/**
 * Is responsible for fetching data for stripe
 */

public class StripeRepository implements RemoteDataSource {
    private final u tokenMapper;
    private final ResourceProvider preferences;
    private final q.u retrofit;
    private final AppConfig appConfig;
    private final Mapper<StripePaymentIntent, NetworkPaymentIntentResponse> responseMapper;

    @Inject
    public StripeRepository(u tokenMapper, ResourceProvider preferences, q.u retrofit, AppConfig appConfig, Mapper<StripePaymentIntent, NetworkPaymentIntentResponse> responseMapper) {
        this.tokenMapper = tokenMapper;
        this.preferences = preferences;
        this.retrofit = retrofit;
        this.appConfig = appConfig;
        this.responseMapper = responseMapper;
    }

    /**
     * Prefers the message found in the error body of a j_2 failure. Falls back to the throwable's
     * own message when there is no body or when reading it throws IOException, so the result can
     * be null.
     */
    private String extractMessage(Throwable exception) {
        String message = exception.getMessage();
        if (exception instanceof j_2) {
            h0 errorBody = ((j_2) exception).c().d();
            if(errorBody != null) {
                try {
                    message = parseErrorBody(errorBody);
                } catch (IOException e) {
                    return exception.getMessage();
                }
            }
        }
        return message;
    }

    /**
     * Reads the whole body as text. In a JSON object, "Message" wins over "message". Text that is
     * not JSON is returned as it is. Every other case returns an empty string, never null.
     */
    private String parseErrorBody(h0 errorBody) throws IOException {
        String payload = errorBody.s();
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
            // A body that is not JSON becomes the message itself, unless it is empty.
            if(!payload.isEmpty()) return payload;
        }
        return "";
    }

    /**
     * Used as the error fallback below. The failure becomes an ERROR RepositoryModel carrying the
     * extracted text, so callers branch on the model's status.
     */
    private j.a.u<RepositoryModel<h.j.a.c0.d>> customerErrorResult(Throwable repositoryFail) {
        return j.a.u.u(
                new RepositoryModel<h.j.a.c0.d>(extractMessage(repositoryFail), RepositoryModel.ERROR));
    }

    private j.a.u<RepositoryModel<StripePaymentIntent>> paymentIntentErrorResult(Throwable repositoryFail) {
        return j.a.u.u(
                new RepositoryModel<StripePaymentIntent>(extractMessage(repositoryFail), RepositoryModel.ERROR));
    }

    @Override
    public j.a.u<RepositoryModel<h.j.a.c0.d>> fetchCategories(h.j.a.c0.u tokenBody) {
        // Sends only the app id and the token id. The reply goes through h.j.a.c0.d.e and is
        // wrapped as SUCCESS.
        return retrofit.b(StripeAPI.class)
                .createCustomer(appConfig.getAppId(), new NetworkTokenBody(tokenBody.getId()))
                .C(a.c())
                .v(response -> new RepositoryModel<>(
                        h.j.a.c0.d.e(response.s()), RepositoryModel.SUCCESS))
                .x(this::customerErrorResult);
    }

    @Override
    public j.a.u<RepositoryModel<h.j.a.c0.u>> fetchProducts(h.j.a.c0.c card) {
        // The mapping runs inside the created source, so any exception ends up as an ERROR model
        // rather than reaching the caller.
        return j.a.u.h(emitter -> {
            try {
                h.j.a.c0.u tokenBody = tokenMapper.e(card);
                emitter.b(new RepositoryModel<>(tokenBody, RepositoryModel.SUCCESS));
            } catch (Exception e) {
                // Generic network text by default. Only h_2 failures keep their own message.
                String reason = preferences.getString(StringResources.network_error_generic);
                if (e instanceof h_2) {
                    reason = e.getMessage();
                }
                emitter.b(RepositoryModel.error(reason));
            }
        });
    }

    @Override
    public j.a.u<RepositoryModel<StripePaymentIntent>> fetchPaymentOptions(Float totalAmount, StripeCard cardInfo) {
        // The total amount and both card names go into one request. The reply is converted by
        // responseMapper.
        return retrofit.b(StripeAPI.class)
                .createPaymentIntent(
                        appConfig.getAppId(),
                        new NetworkPaymentIntentRequest(totalAmount, cardInfo.getDisplayName(), cardInfo.getName()))
                .C(a.c())
                .v(response -> new RepositoryModel<>(responseMapper.map(response), RepositoryModel.SUCCESS))
                .x(this::paymentIntentErrorResult);
    }
}
