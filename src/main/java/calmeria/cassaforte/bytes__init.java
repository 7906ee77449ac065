/*
 * Sets up a Clojure namespace and defines its two vars, to-bytes and deserialize. The static
 * initializer fills the static fields through __init0, pushes namespace and class loader bindings,
 * then calls load. load switches into the namespace, runs its loading function, and gives each var
 * its metadata and root function. The fields are the state shared by those steps, so load relies
 * on __init0 having run first.
 */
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
  public static Var inNsVar;
  public static AFn nsSymbol;
  public static AFn clojureCoreSymbol;
  public static Var toBytesVar;
  public static Keyword fileKeyword;
  public static Keyword columnKeyword;
  public static Object columnValue;
  public static Keyword lineKeyword;
  public static Object toBytesLine;
  public static Keyword arglistsKeyword;
  public static Object toBytesArglists;
  public static Keyword tagKeyword;
  public static Var bytesVar;
  public static Var deserializeVar;
  public static Object deserializeLine;
  public static Object deserializeArglists;
  public static AFn deserializeMeta;
  
  public static void load()
  {
    try
    {
      ((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
      ((IFn)new bytes$loading__4910__auto__()).invoke();
      // The transactional step is skipped only when the namespace symbol equals clojure.core.
      // Symbol equality compares namespace and name only, so the doc metadata on nsSymbol does not
      // affect this check.
      if (!((Symbol) nsSymbol).equals(clojureCoreSymbol)) {
        LockingTransaction.runInTransaction((Callable)new bytes$fn__7703());
      }
      toBytesVar.setMeta((IPersistentMap)RT.mapUniqueKeys(new Object[] { fileKeyword, "calmeria/cassaforte/bytes.clj", columnKeyword, columnValue, lineKeyword, toBytesLine, arglistsKeyword, toBytesArglists, tagKeyword, bytesVar.getRawRoot() }));
      toBytesVar.bindRoot(new bytes$to_bytes());
      deserializeVar.setMeta((IPersistentMap)deserializeMeta);
      deserializeVar.bindRoot(new bytes$deserialize());
    }
    catch (Throwable thrown)
    {
      // Any failure, checked or not, leaves load as the original throwable.
      throw rethrow$(thrown);
    }
  }
  
  public static void __init0()
  {
    inNsVar = RT.var("clojure.core", "in-ns");
    // The namespace symbol carries the :doc string as metadata, and load passes it to in-ns.
    nsSymbol = (AFn)((IObj)Symbol.intern(null, "calmeria.cassaforte.bytes")).withMeta((IPersistentMap)RT.map(new Object[] { RT.keyword(null, "doc"), "Facility functions to use with serialization, handle deserialization of all the data types\n   supported by Cassandra." }));
    clojureCoreSymbol = Symbol.intern(null, "clojure.core");
    toBytesVar = RT.var("calmeria.cassaforte.bytes", "to-bytes");
    fileKeyword = RT.keyword(null, "file");
    columnKeyword = RT.keyword(null, "column");
    columnValue = 1;
    lineKeyword = RT.keyword(null, "line");
    toBytesLine = 21;
    arglistsKeyword = RT.keyword(null, "arglists");
    // A single arity with one parameter, byte-buffer, tagged ByteBuffer.
    toBytesArglists = PersistentList.create(Arrays.asList(new Object[] { RT.vector(new Object[] { ((IObj)Symbol.intern(null, "byte-buffer")).withMeta((IPersistentMap)RT.map(new Object[] { RT.keyword(null, "tag"), Symbol.intern(null, "ByteBuffer") })) }) }));
    tagKeyword = RT.keyword(null, "tag");
    bytesVar = RT.var("clojure.core", "bytes");
    deserializeVar = RT.var("calmeria.cassaforte.bytes", "deserialize");
    deserializeLine = 27;
    // Three parameters: dt tagged DataType, bytes untagged, and protocol-version tagged Integer.
    deserializeArglists = PersistentList.create(Arrays.asList(new Object[] { RT.vector(new Object[] { ((IObj)Symbol.intern(null, "dt")).withMeta((IPersistentMap)RT.map(new Object[] { RT.keyword(null, "tag"), Symbol.intern(null, "DataType") })), Symbol.intern(null, "bytes"), ((IObj)Symbol.intern(null, "protocol-version")).withMeta((IPersistentMap)RT.map(new Object[] { RT.keyword(null, "tag"), Symbol.intern(null, "Integer") })) }) }));
    deserializeMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector(new Object[] { ((IObj)Symbol.intern(null, "dt")).withMeta((IPersistentMap)RT.map(new Object[] { RT.keyword(null, "tag"), Symbol.intern(null, "DataType") })), Symbol.intern(null, "bytes"), ((IObj)Symbol.intern(null, "protocol-version")).withMeta((IPersistentMap)RT.map(new Object[] { RT.keyword(null, "tag"), Symbol.intern(null, "Integer") })) }) })), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "line"), Integer.valueOf(27), RT.keyword(null, "file"), "calmeria/cassaforte/bytes.clj" });
  }
  
  static
  {
    try
    {
      // The fields must be filled before load reads them. The class loader pushed here is the one
      // that loaded this class.
      __init0();clojure.lang.Compiler.pushNSandLoader(Class.forName("calmeria.cassaforte.bytes__init").getClassLoader());
      try
      {
        load();
      }
      finally
      {
        // Pops the bindings pushed above even when load throws, so the thread's binding stack
        // stays balanced.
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
