// Stand-in for the AR renderer's scene-graph node (Sceneform-era com.google.ar.rendercore.Node),
// which no registry here serves. Only the members the app calls: a named node with a local
// position, rotation and scale under an optional parent, its world matrix, an enabled flag and
// children. Nothing is drawn.
package com.google.ar.rendercore;

import com.google.ar.rendercore.math.Matrix;
import com.google.ar.rendercore.math.Quaternion;
import com.google.ar.rendercore.math.Vector3;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

public class Node {
  private String name = "";
  private Node parent;
  private final List<Node> children = new ArrayList<>();
  private final Vector3 localPosition = new Vector3();
  private final Quaternion localRotation = new Quaternion();
  private final Vector3 localScale = new Vector3(1f, 1f, 1f);
  private boolean enabled = true;

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public Node getParent() {
    return parent;
  }

  public void setParent(Node newParent) {
    if (parent != null) {
      parent.children.remove(this);
    }
    parent = newParent;
    if (newParent != null) {
      newParent.children.add(this);
    }
  }

  public void addChild(Node child) {
    child.setParent(this);
  }

  public void removeChild(Node child) {
    if (child.parent == this) {
      child.setParent(null);
    }
  }

  public List<Node> getChildren() {
    return Collections.unmodifiableList(new ArrayList<>(children));
  }

  public boolean isEnabled() {
    return enabled;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public Vector3 getLocalPosition() {
    return new Vector3(localPosition);
  }

  public void setLocalPosition(Vector3 position) {
    localPosition.set(position);
  }

  public Quaternion getLocalRotation() {
    return new Quaternion(localRotation);
  }

  public void setLocalRotation(Quaternion rotation) {
    localRotation.set(rotation);
  }

  public Vector3 getLocalScale() {
    return new Vector3(localScale);
  }

  public void setLocalScale(Vector3 scale) {
    localScale.set(scale);
  }

  /** Translation * rotation * scale of this node, relative to its parent. */
  public Matrix getLocalModelMatrix() {
    Matrix t = new Matrix();
    t.makeTranslation(localPosition);
    Matrix r = new Matrix();
    r.makeRotation(localRotation);
    Matrix s = new Matrix();
    s.makeScale(localScale);
    Matrix tr = new Matrix();
    Matrix.multiply(t, r, tr);
    Matrix trs = new Matrix();
    Matrix.multiply(tr, s, trs);
    return trs;
  }

  /** The parent's world matrix times this node's local one. */
  public Matrix getWorldModelMatrix() {
    Matrix local = getLocalModelMatrix();
    if (parent == null) {
      return local;
    }
    Matrix world = new Matrix();
    Matrix.multiply(parent.getWorldModelMatrix(), local, world);
    return world;
  }

  public Vector3 getWorldPosition() {
    return getWorldModelMatrix().extractTranslation();
  }

  public Quaternion getWorldRotation() {
    return getWorldModelMatrix().extractQuaternion();
  }

  public Vector3 getLossyScale() {
    return getWorldModelMatrix().extractScale();
  }

  /** Calls [consumer] on this node, then on each descendant, depth first. */
  public void callOnHierarchy(Consumer<Node> consumer) {
    consumer.accept(this);
    for (Node child : getChildren()) {
      child.callOnHierarchy(consumer);
    }
  }
}
