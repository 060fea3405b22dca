// Stand-in for the OkHttpUtils wrapper library (not served by any registry): string POSTs on the app's OkHttpClient, answered on the main looper.
package com.zhy.http.okhttp;

import android.os.Handler;
import android.os.Looper;
import com.zhy.http.okhttp.callback.Callback;
import java.io.IOException;
import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class OkHttpUtils {
  /**
   * Null until initClient, unlike the library, which builds a default OkHttpClient when given
   * none.
   */
  private static OkHttpClient client;

  public static void initClient(OkHttpClient okHttpClient) {
    client = okHttpClient;
  }

  public static OkHttpClient getOkHttpClient() {
    return client;
  }

  public static PostStringBuilder postString() {
    return new PostStringBuilder();
  }

  public static class PostStringBuilder {
    private String url;
    private String content;
    private MediaType mediaType;

    public PostStringBuilder url(String url) {
      this.url = url;
      return this;
    }

    public PostStringBuilder content(String content) {
      this.content = content;
      return this;
    }

    public PostStringBuilder mediaType(MediaType mediaType) {
      this.mediaType = mediaType;
      return this;
    }

    public RequestCall build() {
      // A null media type goes out as is, with no Content-Type, while the library defaults to
      // plain UTF-8 text.
      return new RequestCall(new Request.Builder().url(url).post(RequestBody.create(mediaType, content)).build());
    }
  }

  public static class RequestCall {
    private final Request request;

    RequestCall(Request request) {
      this.request = request;
    }

    public <T> void execute(Callback<T> callback) {
      Handler handler = new Handler(Looper.getMainLooper());
      client.newCall(request).enqueue(new okhttp3.Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
          handler.post(() -> callback.onError(call, e, 0));
        }

        @Override
        public void onResponse(Call call, Response response) {
          try (Response r = response) {
            if (!r.isSuccessful()) {
              throw new IOException("HTTP " + r.code());
            }
            T result = callback.parseNetworkResponse(r, 0);
            handler.post(() -> callback.onResponse(result, 0));
          } catch (Exception e) {
            handler.post(() -> callback.onError(call, e, 0));
          }
        }
      });
    }
  }
}
