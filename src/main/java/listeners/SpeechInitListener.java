/*
 * Waits for a TextToSpeech engine's init callback and then speaks the stored text in the
 * activity's locale.
 */
package listeners;

import android.speech.tts.TextToSpeech;

import com.DalveVik.GeologyDictionaryOffline.DetailArtikelEduzone;

/**
 * Reads the article aloud once the speech engine is ready.
 */
public final class SpeechInitListener implements TextToSpeech.OnInitListener {
    public final DetailArtikelEduzone activity;
    public final String text;

    public SpeechInitListener(DetailArtikelEduzone activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public final void onInit(int status) {
        TextToSpeech tts = activity.textToSpeech;
        // The engine is read from the activity at callback time and nothing is spoken if init
        // failed or the field is null.
        if (status == TextToSpeech.SUCCESS && tts != null) {
            tts.setLanguage(activity.locale);
            // QUEUE_FLUSH drops anything still queued, so only this text is spoken.
            tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, null);
        }
    }
}
