/*
 * Bundles the token-refresh worker and its collaborators into a CallbackToFutureAdapter resolver,
 * so the future's completer can be passed along with them to a static RefreshIdTokenWorker helper.
 * The six fields are set once in the constructor and are read only in attachCompleter. The adapter
 * calls attachCompleter once, while the future is being built. The completer it supplies is the
 * only handle for finishing that future, so whatever the helper does with it decides when and how
 * the future ends.
 */
package app.auth.refresh;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.auth0.android.result.Credentials;
import com.evvidor.authlib.repository.AuthRepository;
import com.evvidor.authlib.service.AuthScope;
import com.evvidor.authlib.service.DjAuth0Service;
import com.evvidor.authlib.storage.DjCredentialStore;
import com.evvidor.authlib.workers.RefreshIdTokenWorker;

public final class RefreshIdTokenResolver implements CallbackToFutureAdapter.Resolver {
    public final RefreshIdTokenWorker worker;
    public final Credentials credentials;
    public final AuthRepository authRepository;
    public final DjCredentialStore credentialStore;
    public final DjAuth0Service auth0Service;
    public final AuthScope authScope;

    public RefreshIdTokenResolver(RefreshIdTokenWorker refreshIdTokenWorker, Credentials credentials, AuthRepository authRepository, DjCredentialStore djCredentialStore, DjAuth0Service djAuth0Service, AuthScope authScope) {
        this.worker = refreshIdTokenWorker;
        this.credentials = credentials;
        this.authRepository = authRepository;
        this.credentialStore = djCredentialStore;
        this.auth0Service = djAuth0Service;
        this.authScope = authScope;
    }

    /**
     * The returned object is what CallbackToFutureAdapter attaches to the future as its
     * identifying tag for debugging; its value comes from the helper.
     */
    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return RefreshIdTokenWorker.a(this.worker, this.credentials, this.authRepository, this.credentialStore, this.auth0Service, this.authScope, completer);
    }
}
