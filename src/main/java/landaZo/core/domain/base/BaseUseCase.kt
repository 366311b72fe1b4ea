package landaZo.core.domain.base

abstract class BaseUseCase<in I, out O> {
    abstract suspend fun execute(params: I): O
}
