/*
 * Turns a user and a config into badge outputs for OWUserSubscriberBadgeView. The user is held in
 * a replaying subject, so a subscription made later still gets the latest user. A true subscriber
 * flag leads to a badge image URL through the subscriber badge service, while the icon colour is
 * pushed in through configure. Both inputs and outputs point to this object.
 */
package landaZo.core.view.subscriberbadge

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import landaZo.core.domain.model.User
import landaZo.core.domain.model.config.Config
import landaZo.core.utils.SubscriberBadgeService
import landaZo.core.utils.SubscriberBadgeServicing
import landaZo.core.utils.rx.Wrapper
import landaZo.core.utils.rx.unwrap
import landaZo.core.utils.rx.unwrapOptional

internal class OWUserSubscriberBadgeViewModel(
    private val initialUser: User?,
    private val subscriberBadgeConfiguration: Config?,
    private val subscriberBadgeService: SubscriberBadgeServicing = SubscriberBadgeService()
) : OWUserSubscriberBadgeViewModeling,
    OWUserSubscriberBadgeViewModelingInputs,
    OWUserSubscriberBadgeViewModelingOutputs {

    override val inputs: OWUserSubscriberBadgeViewModel = this
    override val outputs: OWUserSubscriberBadgeViewModel = this

    private val userSubject = BehaviorSubject.create<Wrapper<User>>()
    /**
     * hide() exposes the stream without letting callers cast it back to a subject and push values.
     */
    private val user = userSubject.unwrap().hide()

    init {
        // When initialUser is null, nothing is emitted, so isSubscriber stays silent and the view
        // keeps the badge hidden.
        initialUser?.let { userSubject.onNext(Wrapper(initialUser)) }
    }

    // ---- Outputs ----

    private val isSubscriberStream = user.map {
        // A missing ssoData or a null flag counts as not a subscriber.
        it.ssoData?.isSubscriber ?: false
    }

    /**
     * This initializer calls isSubscriber(), which reads isSubscriberStream, so that stream must
     * stay declared above this one.
     */
    private val imageURLStream = isSubscriber()
        .filter { it }
        .map {
            // A null config at any level gives a Wrapper of null, which is then passed to
            // unwrapOptional.
            Wrapper(subscriberBadgeConfiguration
                ?.conversationConfig
                ?.subscriberBadge)
        }
        .unwrapOptional()
        .map(subscriberBadgeService::badgeImageURL)

    override fun isSubscriber(): Observable<Boolean> = isSubscriberStream

    override val imageURL: Observable<String>
        get() = imageURLStream

    // ---- Inputs ----

    private val iconColorSubject = BehaviorSubject.create<Int>()
    /**
     * Being a BehaviorSubject, it replays the last colour to the view even when configure ran
     * before binding.
     */
    private val iconColorStream = iconColorSubject.hide()

    override val iconColor: Observable<Int>
        get() = iconColorStream

    override fun configure(iconColor: Int) {
        iconColorSubject.onNext(iconColor)
    }
}
