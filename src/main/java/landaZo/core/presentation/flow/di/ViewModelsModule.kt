/*
 * Registers each screen's view model in a Dagger multibound map keyed by its class. A factory that
 * receives the map can then create the right view model from the class it is asked for. Each
 * abstract method only exposes a concrete view model as ViewModel, and Dagger builds the concrete
 * type through its own injectable constructor.
 */
package landaZo.core.presentation.flow.di

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import landaZo.core.di.ViewModelKey
import landaZo.core.presentation.flow.comment.CommentCreationViewModel
import landaZo.core.presentation.flow.conversation.ConversationViewModel
import landaZo.core.presentation.flow.login.LoginViewModel
import landaZo.core.presentation.flow.notifications.NotificationsViewModel
import landaZo.core.presentation.flow.preconversation.PreConversationViewModel
import landaZo.core.presentation.flow.profile.ProfileViewModel
import landaZo.core.presentation.flow.settings.SettingsViewModel

@Module
internal abstract class ViewModelsModule {
  /**
   * A new screen needs one more method in this same shape. Two methods with the same class key
   * would make Dagger reject the map when the graph is built.
   */
  @Binds
  @IntoMap
  @ViewModelKey(CommentCreationViewModel::class)
  abstract fun bindCommentCreationViewModel(creationViewModel: CommentCreationViewModel): ViewModel

  @Binds
  @IntoMap
  @ViewModelKey(ConversationViewModel::class)
  abstract fun bindConversationViewModel(viewModel: ConversationViewModel): ViewModel

  @Binds
  @IntoMap
  @ViewModelKey(LoginViewModel::class)
  abstract fun bindLoginViewModel(viewModel: LoginViewModel): ViewModel

  @Binds
  @IntoMap
  @ViewModelKey(NotificationsViewModel::class)
  abstract fun bindNotificationViewModel(viewModel: NotificationsViewModel): ViewModel

  @Binds
  @IntoMap
  @ViewModelKey(PreConversationViewModel::class)
  abstract fun bindPreConversationViewModel(viewModel: PreConversationViewModel): ViewModel

  @Binds
  @IntoMap
  @ViewModelKey(ProfileViewModel::class)
  abstract fun bindProfileViewModel(viewModel: ProfileViewModel): ViewModel

  @Binds
  @IntoMap
  @ViewModelKey(SettingsViewModel::class)
  abstract fun bindSettingsViewModel(viewModel: SettingsViewModel): ViewModel
}
