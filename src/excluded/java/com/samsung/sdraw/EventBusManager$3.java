/*
 * Pushes a color chosen elsewhere into the setting view. It arrives either as a picker color with
 * the point where it was picked, or as a palette selection with its index. event.target selects
 * the panel: 0 for pen, 1 for text and 2 for filling. Any other target, or a null settingView,
 * does nothing.
 */
package com.samsung.sdraw;

class EventBusManager$3 implements Runnable {
    final EventBusManager manager;
    private final EventBusManager$ColorChangedEvent event;

    EventBusManager$3(EventBusManager manager, EventBusManager$ColorChangedEvent event) {
        this.manager = manager;
        this.event = event;
    }

    @Override
    public void run() {
        if (manager.settingView != null) {
            if (event instanceof EventBusManager$PickerColorChangedEvent) {
                if (event.target == 0) {
                    manager.settingView.setPenPickerColor(event.color,event.point.x, event.point.y, event.commit);
                } else if (event.target == 1) {
                    manager.settingView.setTextPickerColor(event.color, event.point.x, event.point.y, event.commit);
                } else if (event.target == 2) {
                    manager.settingView.setFillingPickerColor(event.color, event.point.x, event.point.y, event.commit);
                }
            } else if (event instanceof EventBusManager$SelectColorChangedEvent) {
                if (event.target == 0) {
                    manager.settingView.setPenSelectedColor(event.color, event.selectedIndex, event.commit);
                } else if (event.target == 1) {
                    // Unlike the pen and filling calls, the text selection call takes no commit
                    // flag, so event.commit is not passed on here.
                    manager.settingView.setTextSelectedColor(event.color, event.selectedIndex);
                } else if (event.target == 2) {
                    manager.settingView.setFillingSelectedColor(event.color, event.selectedIndex, event.commit);
                }
            }
        }
    }
}
