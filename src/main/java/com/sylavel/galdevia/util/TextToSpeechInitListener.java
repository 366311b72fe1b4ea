/*
 * Forwards the TextToSpeech engine's init callback and its status code to the static handler on
 * TextToSpeechHelperImpl, together with the helper instance.
 */
package com.sylavel.galdevia.util;

import android.speech.tts.TextToSpeech;

public final class TextToSpeechInitListener implements TextToSpeech.OnInitListener {
  public final TextToSpeechHelperImpl helper;

  public TextToSpeechInitListener(TextToSpeechHelperImpl helper) {
    this.helper = helper;
  }

  @Override
  public final void onInit(int status) {
    TextToSpeechHelperImpl.handleInit(helper, status);
  }
}
