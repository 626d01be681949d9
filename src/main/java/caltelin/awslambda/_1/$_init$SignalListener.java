/*
 * Thread whose run method passes the listener registry given at construction to
 * $_init.$moduleStop, so starting it triggers module stop.
 */
package caltelin.awslambda._1;

import io.ballerina.runtime.internal.scheduling.Scheduler;

class $_init$SignalListener extends Thread {

    private Scheduler.ListenerRegistry listenerRegistry;

    public $_init$SignalListener(Scheduler.ListenerRegistry listenerRegistry) {
        this.listenerRegistry = listenerRegistry;
    }

    @Override
    public void run() {
        $_init.$moduleStop(listenerRegistry);
    }
}
