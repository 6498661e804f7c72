/*
 * Returns a one-argument callback whose effect is chosen by obj, most often storing the argument
 * into stateHolder after a cast to the expected type. Cases 3 and 13 instead fill a lazy list with
 * one item per entry of AppColors2.stopColorList, 7 and 10 return an ObserveViewNodeTransformer
 * over the same state, and 17 and the fallback treat the stored value as a function and call it.
 * Only 7, 10 and the fallback return something other than Unit.
 */
package app.battery.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import app.battery.FormatLambda
import app.font.AppColors2

@Suppress("UNCHECKED_CAST")
class StateSetterLambda(
    val stateHolder: MutableState<Any?>,
    val obj: Int,
) : Function1<Any?, Any?> {

    override fun invoke(varArg: Any?): Any? {
        when (obj) {
            0 ->{

                stateHolder.value = varArg as ScreenTab

            }
            1 ->{
                stateHolder.value = varArg as FilterOption
            }

            2 -> {

                stateHolder.value = varArg as String


            }

            3 ->{

                val listScope = varArg as LazyListScope

                // The item count is read when this case runs, so a later change in stopColorList's
                // size only shows after the callback runs again.
                listScope.items(

                    count = AppColors2.stopColorList.size,

                    key = FormatLambda(11),

                    contentType = FormatLambda(19),

                    itemContent = composableLambdaInstance(
                        -273101594,
                        true,
                        ItemsLazyState(0, stateHolder),
                    ),

                )

            }

            4 ->{

                stateHolder.value = varArg as String

            }

            5 ->{

                stateHolder.value = varArg as String

            }

            6 ->{

                stateHolder.value = varArg as String


            }

            7 -> {

                return ObserveViewNodeTransformer(stateHolder, 0)

            }

            8 ->{

                val action = varArg

                stateHolder.value = action

            }

            9-> {

                // Stores true for 0 and false for any other Int, so 0 gives true and 3 gives
                // false.
                stateHolder.value =
                    (varArg as Int) == 0
            }

            10 -> {

                return ObserveViewNodeTransformer(stateHolder, 1)

            }

            11-> {

                val next = varArg as Boolean

                stateHolder.value = next

            }

            12 ->{

                val id = varArg


                stateHolder.value = id


            }

            13 ->{

                val listScope = varArg as LazyListScope

                // Same as case 3 but with ChartFormatters(15) for content type and ItemsLazyState
                // variant 2.
                listScope.items(

                    count = AppColors2.stopColorList.size,

                    key = FormatLambda(11),

                    contentType = ChartFormatters(15),

                    itemContent = composableLambdaInstance(
                        -1068954829,
                        true,
                        ItemsLazyState(2, stateHolder),
                    ),

                )

            }

            14 ->{

                stateHolder.value = varArg as String

            }

            15 -> {

                val p = varArg as V.h_2

                stateHolder.value = if (p.c) p.b else p.a

            }

            16 -> {

                stateHolder.value = varArg as List<*>?

            }

            // The stored function's result is discarded and Unit returned; stateHolder must
            // already hold a Function1 or the cast throws.
            17 ->{

                (stateHolder.value as Function1<Any?, Any?>).invoke(varArg)

            }
            18 -> {

                stateHolder.value = varArg as S0.w_2
            }

            19 ->{

                stateHolder.value = varArg as S0.w_2

            }
            20 -> {

                stateHolder.value = varArg as S0.w_2

            }
            21-> {

                stateHolder.value = varArg as S0.w_2

            }
            22 ->{

                // Ignores the argument and always stores false.
                stateHolder.value = false

            }


            else ->{

                // Any obj above 22 lands here: the Float argument goes to the stored function, and
                // its Number result is returned as a Float.
                val fraction = varArg as Float

                return (stateHolder.value as Function1<Float, Number>).invoke(fraction).toFloat()

            }

        }
        return Unit
    }
}
