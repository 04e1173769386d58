/*
 * Runs UpdateService.checkVersion on a separate thread, so the blocking network request stays off
 * the service's main thread.
 */
package com.briverex.wisdom.update;

class UpdateThread extends Thread {
    final UpdateService service;

    UpdateThread(UpdateService service) {
        this.service = service;
    }

    @Override
    public void run() {
        service.checkVersion();
    }
}
