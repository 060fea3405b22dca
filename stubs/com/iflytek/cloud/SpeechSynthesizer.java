// Stand-in for the iFlytek speech SDK (not served by any registry): no audio device here, so speaking only takes the text's time (200 ms a character at speed 50).
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.HashMap;
import java.util.Map;

public class SpeechSynthesizer {
  private final Handler handler = new Handler(Looper.getMainLooper());
  private final Map<String, String> params = new HashMap<>();
  private boolean speaking;

  public static SpeechSynthesizer createSynthesizer(Context context, InitListener listener) {
    SpeechSynthesizer synthesizer = new SpeechSynthesizer();
    if (listener != null) {
      listener.onInit(0);
    }
    return synthesizer;
  }

  public boolean setParameter(String key, String value) {
    params.put(key, value);
    return true;
  }

  public String getParameter(String key) {
    return params.get(key);
  }

  /**
   * Only onSpeakBegin and onCompleted are called here, while the SDK also reports buffer and
   * speaking progress. At speed 100, 10 characters take 10*200/2.0 = 1000 ms.
   */
  public int startSpeaking(String text, SynthesizerListener listener) {
    handler.removeCallbacksAndMessages(null);
    speaking = true;
    String speed = params.get("speed");
    long duration = (long) (text.length() * 200 / ((speed == null ? 50 : Integer.parseInt(speed)) / 50.0));
    handler.post(listener::onSpeakBegin);
    handler.postDelayed(() -> {
      speaking = false;
      listener.onCompleted(null);
    }, duration);
    return 0;
  }

  public boolean isSpeaking() {
    return speaking;
  }

  public void stopSpeaking() {
    handler.removeCallbacksAndMessages(null);
    speaking = false;
  }

  public boolean destroy() {
    stopSpeaking();
    return true;
  }
}
