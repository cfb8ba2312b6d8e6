/*
 * One shared instance holds the connection, while the bound service sits in a static field that
 * getService also hands out. Before binding, only the latest request is kept, as a single URL. On
 * connection it is replayed as play, whichever of play, playOrPause or playResume made it. Pause
 * and stop drop that waiting request, and seeks made before binding are lost.
 */
package com.telvatro.app.services;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * The player screens' handle on RadioService: it starts and binds the service and passes their
 * requests on. A request made before the service is bound waits for the binding.
 */
public class RadioManager {

    private static RadioManager instance;
    private static RadioService service;

    private String pendingUrl;
    private boolean bound;

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            // The cast holds only for RadioService's own binder. The waiting URL is played once
            // and then cleared, so a later reconnection does not replay it.
            service = ((RadioService.LocalBinder) binder).getService();
            if (pendingUrl != null) {
                service.play(pendingUrl);
                pendingUrl = null;
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // From here on, requests wait in pendingUrl again until the next connection.
            service = null;
        }
    };

    /**
     * Creates the instance on its first call; every caller then shares its waiting URL and bound
     * flag.
     */
    public static RadioManager with() {
        if (instance == null) {
            instance = new RadioManager();
        }
        return instance;
    }

    /** The bound service, or null before the binding. */
    public static RadioService getService() {
        return service;
    }

    public void bind(Context context) {
        // Guards against starting the service and registering the connection a second time. If
        // bindService fails, bound stays false, so a later call tries again.
        if (bound) {
            return;
        }
        Intent intent = new Intent(context, RadioService.class);
        // Starting the service as well as binding it lets it keep running after unbinding, until
        // its stop calls stopSelf.
        context.startService(intent);
        // The binding is made on the application context so it does not depend on the calling
        // screen; unbind uses the same context.
        bound = context.getApplicationContext().bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }

    public void unbind(Context context) {
        if (bound) {
            context.getApplicationContext().unbindService(connection);
            bound = false;
            // Cleared here because the system does not call onServiceDisconnected for an unbind
            // the app makes itself.
            service = null;
        }
    }

    public void play(String url) {
        if (service != null) {
            service.play(url);
        } else {
            pendingUrl = url;
        }
    }

    public void pause() {
        // Dropping a waiting request means a pause made before binding keeps it from playing once
        // the service connects.
        pendingUrl = null;
        if (service != null) {
            service.pause();
        }
    }

    public void playOrPause(String url) {
        if (service != null) {
            service.playOrPause(url);
        } else {
            pendingUrl = url;
        }
    }

    public void playResume(String url) {
        if (service != null) {
            service.playResume(url);
        } else {
            pendingUrl = url;
        }
    }

    public void stopServices() {
        pendingUrl = null;
        if (service != null) {
            service.stop();
        }
    }

    public void seekTo(long position) {
        if (service != null) {
            service.seekTo(position);
        }
    }

    public long getDurationSongTime() {
        // Before binding this reports -1, the same value RadioService.duration gives for an
        // unknown length.
        return service == null ? -1 : service.getDuration();
    }

    public long getCurrentSongTime() {
        return service == null ? 0 : service.getCurrentPosition();
    }
}
