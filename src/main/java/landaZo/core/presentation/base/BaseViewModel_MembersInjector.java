/*
 * Holds one static setter per injected field of BaseViewModel and keeps no state of its own. Each
 * setter assigns its argument straight to the field with no null check, so the view model gets
 * exactly what the caller passes. There is no provider-backed injectMembers here, so the code that
 * builds the view model has to call each setter it needs itself, and a field never set stays
 * unset.
 */
package landaZo.core.presentation.base;

import dagger.internal.InjectedFieldSignature;

import landaZo.core.data.utils.ErrorEventCreator;
import landaZo.core.domain.usecase.EnableLandscapeUseCase;
import landaZo.core.domain.usecase.GetUserUseCase;
import landaZo.core.domain.usecase.LogoutUseCase;
import landaZo.core.domain.usecase.SendErrorEventUseCase;
import landaZo.core.domain.usecase.SendEventUseCase;

/**
 * Sets the six injected fields of BaseViewModel; each view model factory calls these right after
 * building its view model.
 */
public final class BaseViewModel_MembersInjector {
  /**
   * Private, so the class is used only through its static setters.
   */
  private BaseViewModel_MembersInjector() {
  }

  @InjectedFieldSignature("landaZo.core.presentation.base.BaseViewModel.logoutUseCase")
  public static void injectLogoutUseCase(BaseViewModel instance, LogoutUseCase logoutUseCase) {
    instance.logoutUseCase = logoutUseCase;
  }

  @InjectedFieldSignature("landaZo.core.presentation.base.BaseViewModel.sendEventUseCase")
  public static void injectSendEventUseCase(BaseViewModel instance, SendEventUseCase sendEventUseCase) {
    instance.sendEventUseCase = sendEventUseCase;
  }

  @InjectedFieldSignature("landaZo.core.presentation.base.BaseViewModel.sendErrorEventUseCase")
  public static void injectSendErrorEventUseCase(BaseViewModel instance, SendErrorEventUseCase sendErrorEventUseCase) {
    instance.sendErrorEventUseCase = sendErrorEventUseCase;
  }

  @InjectedFieldSignature("landaZo.core.presentation.base.BaseViewModel.errorEventCreator")
  public static void injectErrorEventCreator(BaseViewModel instance, ErrorEventCreator errorEventCreator) {
    instance.errorEventCreator = errorEventCreator;
  }

  /**
   * The method is named for GetUserUseCase but writes the field userUseCase, as the annotation
   * records.
   */
  @InjectedFieldSignature("landaZo.core.presentation.base.BaseViewModel.userUseCase")
  public static void injectGetUserUseCase(BaseViewModel instance, GetUserUseCase userUseCase) {
    instance.userUseCase = userUseCase;
  }

  @InjectedFieldSignature("landaZo.core.presentation.base.BaseViewModel.enableLandscapeUseCase")
  public static void injectEnableLandscapeUseCase(BaseViewModel instance, EnableLandscapeUseCase enableLandscapeUseCase) {
    instance.enableLandscapeUseCase = enableLandscapeUseCase;
  }
}
