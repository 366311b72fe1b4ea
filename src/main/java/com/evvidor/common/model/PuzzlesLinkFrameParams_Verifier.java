/*
 * Validates a PuzzlesLinkFrameParams instance supplied as a Verifiable. It reads its required
 * layout ID field and then passes its background colour to the validator registered under
 * ColorString in the given map. A wrong object type or a missing validator ends in an exception
 * rather than a silent pass.
 */
package com.evvidor.common.model;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class PuzzlesLinkFrameParams_Verifier implements Verifier {
    public static final void verify(Verifiable verifiable, Map<Class<?>, ? extends FieldValidator> map) {
        if (verifiable instanceof PuzzlesLinkFrameParams) {
            PuzzlesLinkFrameParams puzzlesLinkFrameParams = (PuzzlesLinkFrameParams) verifiable;
            // The required field is read before any colour check, so an exception from its getter
            // is reported first.
            verifyLateinitFields(puzzlesLinkFrameParams, map);
            verifyAnnotatedMembers(puzzlesLinkFrameParams, map);
            return;
        }
        throw new IllegalArgumentException("expected verifiableObj as instance of PuzzlesLinkFrameParams");
    }

    private static final void verifyLateinitFields(PuzzlesLinkFrameParams puzzlesLinkFrameParams, Map<Class<?>, ? extends FieldValidator> map) {
        // The value returned here is ignored. The call exists only for whatever exception the
        // getter itself raises.
        puzzlesLinkFrameParams.getPortraitLayoutID();
    }

    private static final void verifyAnnotatedMembers(PuzzlesLinkFrameParams puzzlesLinkFrameParams, Map<Class<?>, ? extends FieldValidator> map) {
        FieldValidator fieldValidator = map.get(ColorString.class);
        // A null lookup means the caller's map lacks a ColorString validator, which is treated as
        // fatal with RuntimeException.
        if (fieldValidator == null) {
            throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
        }
        // The background colour is passed as is to the validator, which decides whether it is
        // acceptable.
        fieldValidator.validate(puzzlesLinkFrameParams.getBackgroundColor());
    }
}
