/*
 * A unit of work that UtilLib.handlerDoWork runs on the main thread.
 */
package mylibsutil.myinterface;

public interface IHandler {
    void doWork();
}
