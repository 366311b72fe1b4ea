package landaZo.core.presentation.flow.conversation

/**
 * No operation Action
 * Empty function fun(){}
 */
internal object EmptyAction : Function0<Unit> by {}
