// Stand-in for the iFlytek speech SDK (not served by any registry): no microphone here, so what it hears is the text last handed to hear().
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class SpeechRecognizer {
  private static String heard = "";

  private final Handler handler = new Handler(Looper.getMainLooper());
  private RecognizerListener listener;

  public static void hear(String text) {
    heard = text;
  }

  public static SpeechRecognizer createRecognizer(Context context, InitListener listener) {
    SpeechRecognizer recognizer = new SpeechRecognizer();
    if (listener != null) {
      listener.onInit(0);
    }
    return recognizer;
  }

  /**
   * Parameters are ignored here and each call returns true, unlike the SDK, which applies them to
   * later recognition.
   */
  public boolean setParameter(String key, String value) {
    return true;
  }

  public int startListening(RecognizerListener listener) {
    this.listener = listener;
    listener.onBeginOfSpeech();
    return 0;
  }

  public boolean isListening() {
    return listener != null;
  }

  public void stopListening() {
    if (listener == null) {
      return;
    }
    RecognizerListener current = listener;
    String text = heard;
    listener = null;
    heard = "";
    handler.post(() -> {
      current.onEndOfSpeech();
      current.onResult(new RecognizerResult(text), true);
    });
  }

  public void cancel() {
    handler.removeCallbacksAndMessages(null);
    listener = null;
    heard = "";
  }
}
