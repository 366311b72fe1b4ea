package com.evvidor.common.podcast;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class ReadToMeFeedBackFrameParams_Verifier implements Verifier {
    // Always fails: the params hold fields that cannot be serialized.
    private static void throwNonSerializable(ReadToMeFeedBackFrameParams params, Map<Class<?>, ? extends FieldValidator> validators) {
        throw new RuntimeException("Verifiable of type " + params.getClass().getCanonicalName()
                + " marked as Serializable contains non-serializable fields:\nField: com.evvidor.common.podcast.ReadToMeFeedBackFrameParams.doneText (com.evvidor.common.podcast.DoneText)\nFound in:\n\tcom.evvidor.common.podcast.ReadToMeFeedBackFrameParams (com.evvidor.common.podcast.ReadToMeFeedBackFrameParams)\n\nField: com.evvidor.common.podcast.ReadToMeFeedBackFrameParams.payload (java.lang.Object)\nFound in:\n\tcom.evvidor.common.podcast.ReadToMeFeedBackFrameParams (com.evvidor.common.podcast.ReadToMeFeedBackFrameParams)\n");
    }
    
    /**
     * Only the background colour goes through the ColorString validator.
     */
    private static void validateColors(ReadToMeFeedBackFrameParams params, Map<Class<?>, ? extends FieldValidator> validators) {
        FieldValidator colorStringValidator = validators.get(ColorString.class);
        // With no ColorString validator registered, this throws instead of the serialization error
        // below.
        if (colorStringValidator == null) {
            String str = new StringBuilder().append("no validator provided for ").append(ColorString.class.getCanonicalName()).toString();
            throw new RuntimeException(str);
        }
        colorStringValidator.validate(params.getBackgroundColor());
    }
    
    private static void validateLayout(ReadToMeFeedBackFrameParams params, Map<Class<?>, ? extends FieldValidator> validators) {
        params.getPortraitLayoutID();
    }
    
    /**
     * For a matching instance this never returns normally: the last step always throws.
     */
    public static final void verify(Verifiable verifiable, Map<Class<?>, ? extends FieldValidator> validators) {
        if (verifiable instanceof ReadToMeFeedBackFrameParams) {
            ReadToMeFeedBackFrameParams params = (ReadToMeFeedBackFrameParams)verifiable;
            ReadToMeFeedBackFrameParams_Verifier.validateLayout(params, validators);
            ReadToMeFeedBackFrameParams_Verifier.validateColors(params, validators);
            // Runs after the layout and colour checks, so their errors surface before the
            // serialization message.
            ReadToMeFeedBackFrameParams_Verifier.throwNonSerializable(params, validators);
        } else {
            throw new IllegalArgumentException("expected verifiableObj as instance of ReadToMeFeedBackFrameParams");
        }
    }
}
