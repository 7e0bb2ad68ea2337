// Out of the build: the library roles merged into app/room/event/DaoCallable.java (GMS measurement
// value wrapper and client-call guard, a disk cache's journal cleanup, a replay source; library
// internals under renamed names), moved unchanged. No app code builds DaoCallable with these cases
// or constructors.
package app.room.event;

import app.cache.disk.DiskCache;
import app.func.ValueFunction;
import app.push2.CallRequest;
import app.push2.ClientCallHandler;
import app.push2.Guards;
import app.push2.ResultHolder;
import app.push2.Worker;
import app.replay.ReplaySource;
import com.google.android.gms.internal.measurement.ValueWrapper;

public final class DaoCallableLibraryCode implements Callable, ValueFunction {
   /**
    * Fixes case 16 with a null target. target must hold a ResultHolder before call(), otherwise
    * reading its value fails.
    */
   public DaoCallable() {
      this.caseIndex = 16;
   }

   /**
    * Ignores the input and always returns the current target.
    */
   @Override
   public Object apply(Object value) {
      return this.target;
   }

   public final Object call() throws IOException {
      switch (this.caseIndex) {
         case 16:
            // Wraps the holder's current value in a new object on each call.
            return new ValueWrapper(((ResultHolder) this.target).value);
         case 17:
            {
               ClientCallHandler handler = (ClientCallHandler) this.target;
               // Always ends in an exception. The readiness and worker checks run first, so if one
               // of them throws, that exception surfaces instead.
               handler.component.checkReady();
               Worker worker = handler.component.worker;
               Guards.checkNotNull(worker);
               worker.checkState();
               throw new IllegalStateException("Unexpected call on client side");
            }
         case 19:
            {
               DiskCache cache = (DiskCache) this.target;
               // Locks on the cache so trimming and the journal rebuild do not interleave with
               // other synchronized users of it. Nothing runs while journalWriter is null.
               synchronized (cache) {
                  DiskCache current = (DiskCache) this.target;
                  if(current.journalWriter != null) {
                     current.trimToSize();
                     // The count is reset after a rebuild so the rebuild check starts again from
                     // zero.
                     if(((DiskCache) this.target).journalRebuildRequired()) {
                        ((DiskCache) this.target).rebuildJournal();
                        ((DiskCache) this.target).redundantOpCount = 0;
                     }
                  }
               }
               return null;
            }
         default:
            // Any caseIndex not listed, including values above 19, treats the target as a
            // ReplaySource.
            return ((ReplaySource) this.target).replay();
      }
   }

   /**
    * Always uses case 17. Only the handler is stored; request and name are not kept.
    */
   public DaoCallable(ClientCallHandler target, CallRequest request, String name) {
      this.caseIndex = 17;
      this.target = target;
   }
}
