/*
 * A RecyclerView item decoration that overrides nothing, so it adds nothing.
 */
package com.evvidor.galdevia.cyriria.ui.collection;

import androidx.recyclerview.widget.RecyclerView;

public class CyririaEmptyVerticalDivider extends RecyclerView.ItemDecoration {
}
