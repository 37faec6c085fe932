package zenmeza;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IMapEntry;
import clojure.lang.ISeq;
import clojure.lang.ITransientCollection;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;

/** (map-keys-and-vals fk fv m): a map of (fk k) to (fv v) for each entry of m. */
public final class utils$map_keys_and_vals extends AFunction {
   public Object invoke(Object fk, Object fv, Object m) {
      ITransientCollection out = PersistentArrayMap.EMPTY.asTransient();
      for (ISeq s = RT.seq(m); s != null; s = s.next()) {
         IMapEntry e = (IMapEntry)s.first();
         out = out.conj(RT.vector(((IFn)fk).invoke(e.key()), ((IFn)fv).invoke(e.val())));
      }
      return out.persistent();
   }
}
