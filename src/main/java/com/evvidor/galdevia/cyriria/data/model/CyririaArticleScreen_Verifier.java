/*
 * Checks a parsed CyririaArticleScreen by reading its frames and ID through their getters and
 * discarding the results. Any exception a getter raises on an unset value surfaces here. No
 * annotated members are checked, so typeValidators is never read and may lack a ColorString entry
 * for this type.
 */
package com.evvidor.galdevia.cyriria.data.model;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

@SuppressWarnings({"unused", "unchecked"})
public final class CyririaArticleScreen_Verifier implements Verifier {
  // Only CyririaArticleScreen passes; any other Verifiable throws IllegalArgumentException.
  public static final void verify(Verifiable verifiable, Map<Class<?>, ? extends FieldValidator> typeValidators) {
    if(verifiable instanceof CyririaArticleScreen) {
      CyririaArticleScreen obj = (CyririaArticleScreen)verifiable;
      verifyLateinitFields(obj, typeValidators);
      verifyAnnotatedMembers(obj, typeValidators);
    } else {
      throw new IllegalArgumentException("expected verifiableObj as instance of CyririaArticleScreen");
    }
  }

  private static void verifyAnnotatedMembers(CyririaArticleScreen obj, Map<Class<?>, ? extends FieldValidator> typeValidators) {
  }

  // Frames are read before the ID, so if both getters would throw, the frames exception is the one
  // that propagates.
  private static void verifyLateinitFields(CyririaArticleScreen obj, Map<Class<?>, ? extends FieldValidator> typeValidators) {
      ((CyririaArticleScreen)obj).getFrames();
      ((CyririaArticleScreen)obj).getId();
  }
}
