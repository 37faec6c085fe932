package zenmeza;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.ITransientCollection;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

/** keyword-keys of a PersistentVector: a vector of keyword-keys of each item. */
public final class utils$fn__10695 extends AFunction {
   public static final Var const__0 = RT.var("clj-campfire.utils", "keyword-keys");

   public Object invoke(Object e) {
      ITransientCollection out = PersistentVector.EMPTY.asTransient();
      for (ISeq s = RT.seq(e); s != null; s = s.next())
         out = out.conj(((IFn)const__0.getRawRoot()).invoke(s.first()));
      return out.persistent();
   }
}
