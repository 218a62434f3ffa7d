// Stand-in for the Realm library (io.realm.internal.RealmObjectProxy), written for this project; it is not the real Realm.
package io.realm.internal;

import io.realm.ProxyState;
import io.realm.RealmModel;

/**
 * Compile-level stand-in: what Realm's generated proxy classes implement. The in-memory store
 * makes no proxies.
 */
public interface RealmObjectProxy {

    void realm$injectObjectContext();

    ProxyState realmGet$proxyState();

    /**
     * An unmanaged copy and the smallest depth it was made at.
     */
    class CacheData<E extends RealmModel> {
        public int minDepth;
        public final E object;

        public CacheData(int minDepth, E object) {
            this.minDepth = minDepth;
            this.object = object;
        }
    }
}
