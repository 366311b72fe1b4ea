/*
 * Firebase component factory that keeps a name and a version extractor fixed from construction. On
 * each create call it passes both, together with the component container, to a static
 * LibraryVersionComponent helper and returns the helper's result as the component instance.
 */
package app.firebase.platform;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.platforminfo.LibraryVersionComponent;

public final class LibraryVersionComponentFactory implements ComponentFactory {
    public final String name;
    /**
     * Forwarded as-is on every create call; this class neither calls it nor checks it.
     */
    public final LibraryVersionComponent.VersionExtractor versionExtractor;

    public LibraryVersionComponentFactory(String name, LibraryVersionComponent.VersionExtractor versionExtractor) {
        this.name = name;
        this.versionExtractor = versionExtractor;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        return LibraryVersionComponent.a(this.name, this.versionExtractor, componentContainer);
    }
}
