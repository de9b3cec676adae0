/*
 * Shows each TestCase's name as the tree cell text, and clears it when a reused cell becomes
 * empty.
 */
package uis;

import javafx.scene.control.TreeCell;

public class TestCaseDisplayCell extends TreeCell<TestCase> {
    @Override
    protected void updateItem(TestCase item, boolean empty) {
        super.updateItem(item, empty);
        setText(empty || item == null ? null : item.getName());
    }
}
