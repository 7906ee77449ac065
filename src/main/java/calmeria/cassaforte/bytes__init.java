package calmeria.cassaforte;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

public class bytes__init
{
  public static Var const__0;
  public static AFn const__1;
  public static AFn const__2;
  public static Var const__3;
  public static Keyword const__4;
  public static Keyword const__5;
  public static Object const__6;
  public static Keyword const__7;
  public static Object const__8;
  public static Keyword const__9;
  public static Object const__10;
  public static Keyword const__11;
  public static Var const__12;
  public static Var const__13;
  public static Object const__14;
  public static Object const__15;
  public static AFn const__16;
  
  public static void load()
  {
    try
    {
      ((IFn)const__0.getRawRoot()).invoke(const__1);
      ((IFn)new bytes$loading__4910__auto__()).invoke();
      if (!((Symbol) const__1).equals(const__2)) {
        LockingTransaction.runInTransaction((Callable)new bytes$fn__7703());
      }
      Var toBytesVar = const__3;toBytesVar.setMeta((IPersistentMap)RT.mapUniqueKeys(new Object[] { const__4, "calmeria/cassaforte/bytes.clj", const__5, const__6, const__7, const__8, const__9, const__10, const__11, const__12.getRawRoot() }));toBytesVar.bindRoot(new bytes$to_bytes());
      Var deserializeVar = const__13;deserializeVar.setMeta((IPersistentMap)const__16);deserializeVar.bindRoot(new bytes$deserialize());
    }
    catch (Throwable thrown)
    {
      throw rethrow$(thrown);
    }
  }
  
  public static void __init0()
  {
    const__0 = (Var)RT.var("clojure.core", "in-ns");
    const__1 = (AFn)((IObj)Symbol.intern(null, "calmeria.cassaforte.bytes")).withMeta((IPersistentMap)RT.map(new Object[] { RT.keyword(null, "doc"), "Facility functions to use with serialization, handle deserialization of all the data types\n   supported by Cassandra." }));
    const__2 = (AFn)Symbol.intern(null, "clojure.core");
    const__3 = (Var)RT.var("calmeria.cassaforte.bytes", "to-bytes");
    const__4 = (Keyword)RT.keyword(null, "file");
    const__5 = (Keyword)RT.keyword(null, "column");
    const__6 = Integer.valueOf(1);
    const__7 = (Keyword)RT.keyword(null, "line");
    const__8 = Integer.valueOf(21);
    const__9 = (Keyword)RT.keyword(null, "arglists");
    const__10 = PersistentList.create(Arrays.asList(new Object[] { RT.vector(new Object[] { ((IObj)Symbol.intern(null, "byte-buffer")).withMeta((IPersistentMap)RT.map(new Object[] { RT.keyword(null, "tag"), Symbol.intern(null, "ByteBuffer") })) }) }));
    const__11 = (Keyword)RT.keyword(null, "tag");
    const__12 = (Var)RT.var("clojure.core", "bytes");
    const__13 = (Var)RT.var("calmeria.cassaforte.bytes", "deserialize");
    const__14 = Integer.valueOf(27);
    const__15 = PersistentList.create(Arrays.asList(new Object[] { RT.vector(new Object[] { ((IObj)Symbol.intern(null, "dt")).withMeta((IPersistentMap)RT.map(new Object[] { RT.keyword(null, "tag"), Symbol.intern(null, "DataType") })), Symbol.intern(null, "bytes"), ((IObj)Symbol.intern(null, "protocol-version")).withMeta((IPersistentMap)RT.map(new Object[] { RT.keyword(null, "tag"), Symbol.intern(null, "Integer") })) }) }));
    const__16 = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector(new Object[] { ((IObj)Symbol.intern(null, "dt")).withMeta((IPersistentMap)RT.map(new Object[] { RT.keyword(null, "tag"), Symbol.intern(null, "DataType") })), Symbol.intern(null, "bytes"), ((IObj)Symbol.intern(null, "protocol-version")).withMeta((IPersistentMap)RT.map(new Object[] { RT.keyword(null, "tag"), Symbol.intern(null, "Integer") })) }) })), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "line"), Integer.valueOf(27), RT.keyword(null, "file"), "calmeria/cassaforte/bytes.clj" });
  }
  
  static
  {
    try
    {
      __init0();clojure.lang.Compiler.pushNSandLoader(Class.forName("calmeria.cassaforte.bytes__init").getClassLoader());
      try
      {
        load();
      }
      finally
      {
        Var.popThreadBindings();
      }
    }
    catch (Throwable thrown)
    {
      throw rethrow$(thrown);
    }
  }
  
  // Rethrows any throwable, checked or not, without wrapping it.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
