/*
 * Coroutine body that starts ProductFetchCoroutine in the scope it was created with, passing
 * t8.d_2.c as the context. create stores its first argument in scope and invokeSuspend reads it
 * back, so the body needs to be started through invoke or create. Its eight holders are passed on
 * shifted by one slot: the one named lifetimePrice becomes the worker's productId, and
 * productState becomes the worker's yearlySymbol.
 */
package app.battery.ui3;

import com.brasatix.ellalix.viewmodel.SettingViewModel;

public final class ProductFetchLauncher extends S7.i_2 implements Z7.e_2 {
    public final SettingViewModel model;
    public final g0.d0_2 lifetimePrice;
    public final g0.d0_2 lifetimeSymbol;
    public final g0.d0_2 monthlyPrice;
    public final g0.d0_2 monthlySymbol;
    public final g0.d0_2 flagState;
    public final g0.d0_2 yearlyPrice;
    public final g0.d0_2 yearlySymbol;
    public final g0.d0_2 productState;
    /**
     * Set by create and read in invokeSuspend as an m8.C_2; it stays null on an instance built
     * only through the constructor.
     */
    public Object scope;

    public ProductFetchLauncher(SettingViewModel model, g0.d0_2 lifetimePrice, g0.d0_2 lifetimeSymbol, g0.d0_2 monthlyPrice, g0.d0_2 monthlySymbol, g0.d0_2 flagState, g0.d0_2 yearlyPrice, g0.d0_2 yearlySymbol, g0.d0_2 productState, Q7.d_2 continuation) {
        super(2, continuation);
        this.model = model;
        this.lifetimePrice = lifetimePrice;
        this.lifetimeSymbol = lifetimeSymbol;
        this.monthlyPrice = monthlyPrice;
        this.monthlySymbol = monthlySymbol;
        this.flagState = flagState;
        this.yearlyPrice = yearlyPrice;
        this.yearlySymbol = yearlySymbol;
        this.productState = productState;
    }

    @Override
    public final Q7.d_2 create(Object value, Q7.d_2 completion) {
        ProductFetchLauncher launcher = new ProductFetchLauncher(this.model, this.lifetimePrice, this.lifetimeSymbol, this.monthlyPrice, this.monthlySymbol, this.flagState, this.yearlyPrice, this.yearlySymbol, this.productState, completion);
        // invokeSuspend depends on this assignment; the copy made here is the one that runs.
        launcher.scope = value;
        return launcher;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be an m8.C_2 and p2 a Q7.d_2, else ClassCastException.
        return ((ProductFetchLauncher) create((m8.C_2) p1, (Q7.d_2) p2)).invokeSuspend(L7.C_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        R7.a_2 suspended = R7.a_2.COROUTINE_SUSPENDED;
        c8.a_2.V(result);
        m8.C_2 scope = (m8.C_2) this.scope;
        t8.e_2 defaultDispatcher = m8.O_2.a;
        t8.d_2 ioContext = t8.d_2.c;
        // The locals rename the fields into the worker's slots, each field feeding the worker
        // parameter one position earlier, for example lifetimeSymbol becomes the worker's
        // lifetimePrice and monthlyPrice its lifetimeSymbol.
        g0.d0_2 yearlySymbol = this.productState;
        g0.d0_2 flagState = this.yearlyPrice;
        g0.d0_2 yearlyPrice = this.yearlySymbol;
        SettingViewModel model = this.model;
        g0.d0_2 productId = this.lifetimePrice;
        g0.d0_2 lifetimePrice = this.lifetimeSymbol;
        g0.d0_2 lifetimeSymbol = this.monthlyPrice;
        g0.d0_2 monthlyPrice2 = this.monthlySymbol;
        g0.d0_2 monthlySymbol = this.flagState;

        // Runs the price fetch on a background dispatcher
        m8.E_2.v(scope, ioContext, null, new ProductFetchCoroutine(model, productId, lifetimePrice, lifetimeSymbol, monthlyPrice2, monthlySymbol, flagState, yearlyPrice, yearlySymbol, null), 2);
        // Returned as soon as m8.E_2.v returns.
        return L7.C_2.a;
    }
}
