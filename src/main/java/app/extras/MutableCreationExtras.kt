package app.extras

/**
 * [CreationExtras]에 대한 mutable 구현
 *
 * @param initialExtras `initialExtras` 에서 value를 복사합니다. [initialExtras]에서 참조를 유지하지 않습니다.
 */
public class MutableCreationExtras(initialExtras: CreationExtras) : CreationExtras() {
    init {
        // Copies all entries once. Later puts or removals on either map do not show up in the
        // other.
        extras += initialExtras.extras
    }
}
