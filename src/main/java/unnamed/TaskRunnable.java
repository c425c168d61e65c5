/*
 * Runs one of two jobs against target, chosen by kind. Kind 19 calls the target's
 * onLoaderReleased. Any other kind blocks on the holder's reference queue and passes each dequeued
 * reference to removeCachedSession. The target's type must match the kind, or the cast throws
 * ClassCastException.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;

public final class TaskRunnable implements Runnable {
    public int kind;
    public Object target;

    public TaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch(this.kind) {
            case 19: {
                ((ReleaseListener)this.target).onLoaderReleased();
                return;
            }
            default: {
                // Hands each reference that the garbage collector clears to the holder, until the
                // thread is interrupted.
                ObjectHolder holder = (ObjectHolder)this.target;
                try {
                    while(true) {
                        holder.removeCachedSession((ResourceWeakRef)((ReferenceQueue)holder.secondary).remove());
                    }
                }
                catch(InterruptedException e) {
                    // Catching the exception cleared the interrupt flag, so it is set again for
                    // code further up the thread.
                    Thread.currentThread().interrupt();
                }
            }
        }
    }
}
