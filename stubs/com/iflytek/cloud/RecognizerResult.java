// Stand-in for the iFlytek speech SDK (not served by any registry): the text that was recognized.
package com.iflytek.cloud;

public class RecognizerResult {
  private final String text;

  public RecognizerResult(String text) {
    this.text = text;
  }

  public String getResultString() {
    return text;
  }
}
