package listeners;

import android.view.View;

import com.evvidor.galdevia.cyriria.model.CyririaNavigationToggle;
import com.evvidor.galdevia.cyriria.ui.navigation.toggle.CyririaNavigationToggleHelper;

/**
 * Sends a toggle button's clicks to CyririaNavigationToggleHelper.onToggleClick with the helper and
 * item fixed when this listener was built.
 */
public final class InterestTopicClickListener implements View.OnClickListener {
    public final CyririaNavigationToggleHelper toggleHelper;
    public final CyririaNavigationToggle.NavigationToggleItems item;

    public InterestTopicClickListener(CyririaNavigationToggleHelper toggleHelper,
                                      CyririaNavigationToggle.NavigationToggleItems item) {
        this.toggleHelper = toggleHelper;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        CyririaNavigationToggleHelper.onToggleClick(this.toggleHelper, this.item, view);
    }
}
