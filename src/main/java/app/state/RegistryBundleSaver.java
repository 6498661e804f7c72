/*
 * Produces a Bundle snapshot of a T_2 registry in three passes. It first writes the current value
 * of every entry in registry.d back into the registry with n(value, key). It then does the same
 * with the Bundle returned by each d_2 saver in registry.b. Finally it turns every entry of
 * registry.a into an l_2 key/value pair and hands the array to b_2.g0. registry.a is read only
 * after the first two passes have called n.
 */
package app.state;

import J2.d_2;

import J5.T_2;

import L7.l_2;

import M7.D_2;

import android.os.Bundle;

import app.battery.ui2.b_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import p8.E_2;
import p8.b0;

public final class RegistryBundleSaver implements d_2 {
    public final T_2 registry;

    public RegistryBundleSaver(T_2 registry) {
        super();
        this.registry = registry;
    }

    @Override
    public final Bundle a() {
        T_2 registry = this.registry;

        Set stateFlowEntries = D_2.i0((LinkedHashMap) registry.d).entrySet();
        Iterator stateFlowIterator = stateFlowEntries.iterator();

        while (stateFlowIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) stateFlowIterator.next();
            String key = (String) entry.getKey();
            // Each value is cast to E_2 and then to b0 before getValue, so a value of any other
            // type throws ClassCastException and aborts the save.
            Object value = ((b0) (E_2) entry.getValue()).getValue();
            registry.n(value, key);
        }

        Set providerEntries = D_2.i0((LinkedHashMap) registry.b).entrySet();
        Iterator providerIterator = providerEntries.iterator();

        while (providerIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) providerIterator.next();
            String key = (String) entry.getKey();
            // Calling a() on each nested saver runs that saver's own save here, and its Bundle is
            // stored under the same key.
            Bundle providerBundle = ((d_2) entry.getValue()).a();
            registry.n(providerBundle, key);
        }

        LinkedHashMap values = (LinkedHashMap) registry.a;

        Object[] pairs;
        // An empty registry.a still yields a zero-length array, so b_2.g0 is called in every case.
        if (values.isEmpty()) {
            pairs = new l_2[0];
        } else {
            Set entrySet = values.entrySet();
            // The list is sized to the map, and the pairs follow registry.a's iteration order.
            ArrayList pairList = new ArrayList(values.size());
            Iterator valueIterator = entrySet.iterator();

            while (valueIterator.hasNext()) {
                Map.Entry entry = (Map.Entry) valueIterator.next();
                String key = (String) entry.getKey();
                Object value = entry.getValue();
                pairList.add(new l_2(key, value));
            }

            pairs = pairList.toArray(new l_2[0]);
        }

        // Arrays.copyOf gives b_2.g0 a new array of the same length, not the one built above.
        return b_2.g0(Arrays.copyOf((l_2[]) pairs, pairs.length));
    }
}
