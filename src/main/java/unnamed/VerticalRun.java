/*
 * Solves one layer's vertical geometry as nodes in a dependency graph: the top edge (start),
 * bottom edge (end), baseline and height (dimension). resolve() runs first. It fixes the height
 * when it is already known and links these nodes to the parent's vertical run, to anchor targets,
 * or to the horizontal run's width. applyConstraints() runs as nodes become ready. It computes
 * percent or ratio heights, spans or caps the height between targets, and places the edges using
 * the vertical bias. applyDimension() copies the resolved top into layer.y. reset() and
 * resetResolution() clear the nodes before another pass.
 */
package unnamed;

import java.util.ArrayList;

public final class VerticalRun extends WidgetRun {
    /**
     * Created by resolve() when the layer has a baseline, and used as the scaling source that
     * keeps the baseline tied to start.
     */
    public RuntimeHelper solver;
    /**
     * Baseline edge, kept layer.baselineDistance below start when the layer has a baseline, or
     * taken from a baseline anchor.
     */
    public DependencyNode baseline;

    @Override
    public final void applyConstraints(Dependency system) {
        BaseLayer layer = this.layer;
        // When CommonUtils.ordinalOf(runType) is 3, the layer is centred between its top and
        // bottom anchors. Otherwise the height and edges are solved below.
        if (CommonUtils.ordinalOf(runType) != 3) {
            DimensionNode dimension = this.dimension;
            // Only an unresolved, ready, match-constraint height (behavior 3) is computed here.
            // heightMatchMode 2 takes a share of the parent's height, and 3 derives the height
            // from the resolved width.
            if (dimension.readyToSolve && !dimension.resolved && dimensionBehavior == 3) {
                int layoutSize = layer.heightMatchMode;
                if (layoutSize == 2) {
                    // height as a fraction of the parent's height
                    BaseLayer parent = layer.parent;
                    if (parent != null) {
                        DependencyNode parentEdge = parent.verticalRun.dimension;
                        if (parentEdge.resolved) {
                            float ratio = layer.heightPercent;
                            // Adding 0.5 before truncating rounds to the nearest pixel. Example:
                            // parent height 400 with heightPercent 0.25 gives 100.5, which becomes
                            // 100.
                            int applied = (int) (parentEdge.value * ratio + 0.5f);
                            dimension.resolve(applied);
                        }
                    }
                } else if (layoutSize == 3 && layer.horizontalRun.dimension.resolved) {
                    // height derived from the resolved width through the ratio
                    int gravity = layer.ratioSide;
                    // ratioSide -1 and 1 divide the width by the ratio, 0 multiplies it, and any
                    // other value gives 0. Example: width 300 with ratio 1.5 gives 200 for -1 and
                    // 450 for 0.
                    int size;
                    if (gravity == -1) {
                        size = (int) (layer.horizontalRun.dimension.value / layer.ratio + 0.5f);
                    } else if (gravity == 0) {
                        size = (int) (layer.horizontalRun.dimension.value * layer.ratio + 0.5f);
                    } else {
                        size = gravity == 1 ? (int) (layer.horizontalRun.dimension.value / layer.ratio + 0.5f) : 0;
                    }
                    dimension.resolve(size);
                }
            }
            DependencyNode largeStart = start;
            boolean largeResolved = largeStart.readyToSolve;
            ArrayList<DependencyNode> largeTargets = largeStart.targets;
            if (largeResolved) {
                DependencyNode smallStart = end;
                boolean smallResolved = smallStart.readyToSolve;
                ArrayList<DependencyNode> smallTargets = smallStart.targets;
                if (smallResolved) {
                    // Nothing more is done once start, end and height are all resolved.
                    boolean spaceNotResolved = !largeStart.resolved || !smallStart.resolved || !(dimension.resolved);
                    if (spaceNotResolved) {
                        // A match-constraint height with widthMatchMode 0, outside a vertical
                        // chain, spans exactly between the targets. Example: top target 10 with
                        // margin 8 gives 18. Bottom target 200 with margin -8 gives 192. The
                        // height is then 174.
                        if (!dimension.resolved && dimensionBehavior == 3 && layer.widthMatchMode == 0 && !layer.isInVerticalChain()) {
                            DependencyNode largeDependency = largeTargets.get(0);
                            DependencyNode smallDependency = smallTargets.get(0);
                            int largeCurrent = largeDependency.value + largeStart.margin;
                            int smallCurrent = smallDependency.value + smallStart.margin;
                            largeStart.resolve(largeCurrent);
                            smallStart.resolve(smallCurrent);
                            dimension.resolve(smallCurrent - largeCurrent);
                            return;
                        }
                        // matchConstraintsType 1 takes the smaller of the span and wrapValue.
                        // Example: a span of 174 with wrapValue 120 resolves 120, while a span of
                        // 100 resolves 100.
                        if (!dimension.resolved && dimensionBehavior == 3 && matchConstraintsType == 1 && largeTargets.size() > 0 && smallTargets.size() > 0) {
                            DependencyNode largeDependency = largeTargets.get(0);
                            DependencyNode smallDependency = smallTargets.get(0);
                            int largeCurrent = largeDependency.value + largeStart.margin;
                            int smallCurrent = smallDependency.value + smallStart.margin;
                            int distance = smallCurrent - largeCurrent;
                            if (distance < dimension.wrapValue) {
                                dimension.resolve(distance);
                            } else {
                                dimension.resolve(dimension.wrapValue);
                            }
                        }
                        // With the height known, start is placed inside the span according to the
                        // vertical bias, and end is start plus the height.
                        if (dimension.resolved && largeTargets.size() > 0 && smallTargets.size() > 0) {
                            DependencyNode largeDependency = largeTargets.get(0);
                            DependencyNode smallDependency = smallTargets.get(0);
                            int largePosition = largeDependency.value + largeStart.margin;
                            int smallPosition = smallDependency.value + smallStart.margin;
                            float bias = layer.verticalBias;
                            // When both edges point at the same node, margins are ignored and the
                            // bias is forced to 0.5, centring the layer on that node.
                            if (largeDependency == smallDependency) {
                                bias = 0.5f;
                                largePosition = largeDependency.value;
                                smallPosition = smallDependency.value;
                            }
                            // Example: positions 18 and 192, height 120 and bias 0.5 give 18.5 +
                            // 54 × 0.5 = 45.5. That resolves start to 45 and end to 165.
                            int value = (int) (largePosition + 0.5f
                                    + ((smallPosition - largePosition - dimension.value) * bias));
                            largeStart.resolve(value);
                            smallStart.resolve(largeStart.value + dimension.value);
                        }
                    }
                }
            }
        } else {
            updateCenter(layer.topAnchor, layer.bottomAnchor, 1);
        }
    }

    @Override
    public final boolean canResolve() {
        // Any behavior other than 3 can resolve. A match-constraint height can resolve only when
        // heightMatchMode is 0.
        return dimensionBehavior != 3 || this.layer.heightMatchMode == 0;
    }

    @Override
    public final void applyDimension() {
        BaseLayer layer = this.layer;
        if (start.resolved) {
            // Copies the top position only once it is resolved; otherwise layer.y keeps its old
            // value.
            layer.y = start.value;
        }
    }

    @Override
    public final void reset() {
        // Unlike resetResolution, this also detaches the run from its group and clears the
        // dimension node.
        group = null;
        start.clear();
        end.clear();
        baseline.clear();
        dimension.clear();
        resolved = false;
    }

    /**
     * Prepares a new solve while keeping group membership. The dimension is only marked
     * unresolved, so its value and links are kept.
     */
    public final void resetResolution() {
        resolved = false;
        DependencyNode start = this.start;
        start.clear();
        start.resolved = false;
        DependencyNode end = this.end;
        end.clear();
        end.resolved = false;
        DependencyNode baseline = this.baseline;
        baseline.clear();
        baseline.resolved = false;
        dimension.resolved = false;
    }

    @Override
    public final void resolve() {
        DependencyNode baselineRaw = baseline;
        BaseLayer layer = this.layer;
        // A layer that is already measured fixes its height from getHeight() before any linking.
        if (layer.measured) {
            this.dimension.resolve(layer.getHeight());
        }
        DimensionNode dimension = this.dimension;
        if (!dimension.resolved) {
            // dimensionBehaviors[1] is the vertical behavior. This run compares it against 1, 3
            // and 4.
            dimensionBehavior = layer.dimensionBehaviors[1];
            if (layer.hasBaseline) {
                solver = new RuntimeHelper(this);
            }
            // Behavior 4 inside a parent with behavior 1 takes the parent's height minus both
            // margins, e.g. 500 - 16 - 24 = 460. Its edges hang off the parent's edges.
            if (dimensionBehavior == 4 && layer.parent != null && layer.parent.dimensionBehaviors[1] == 1) {
                BaseLayer parent = layer.parent;
                int size = parent.getHeight() - layer.topAnchor.getMargin() - layer.bottomAnchor.getMargin();
                addTarget(start, parent.verticalRun.start, layer.topAnchor.getMargin());
                addTarget(end, parent.verticalRun.end, -layer.bottomAnchor.getMargin());
                dimension.resolve(size);
                return;
            }
            if (dimensionBehavior == 1) {
                dimension.resolve(layer.getHeight());
            }
        } else if (dimensionBehavior == 4 && layer.parent != null && layer.parent.dimensionBehaviors[1] == 1) {
            BaseLayer parent = layer.parent;
            addTarget(start, parent.verticalRun.start, layer.topAnchor.getMargin());
            addTarget(end, parent.verticalRun.end, -layer.bottomAnchor.getMargin());
            return;
        }
        // a measured widget with a known height only needs its edges placed
        if (dimension.resolved && layer.measured) {
            Anchor[] items = layer.anchors;
            if (items[2].target != null && items[3].target != null) {
                // In a vertical chain only the edge margins are stored here and no targets are
                // added.
                if (layer.isInVerticalChain()) {
                    start.margin = layer.anchors[2].getMargin();
                    end.margin = -layer.anchors[3].getMargin();
                } else {
                    DependencyNode begin = WidgetRun.getTarget(layer.anchors[2]);
                    if (begin != null) {
                        addTarget(start, begin, layer.anchors[2].getMargin());
                    }
                    DependencyNode finish = WidgetRun.getTarget(layer.anchors[3]);
                    if (finish != null) {
                        addTarget(end, finish, -layer.anchors[3].getMargin());
                    }
                    start.delegateToRun = true;
                    end.delegateToRun = true;
                }
                if (layer.hasBaseline) {
                    addTarget(baselineRaw, start, layer.baselineDistance);
                }
                return;
            }
            if (items[2].target != null) {
                DependencyNode target = WidgetRun.getTarget(items[2]);
                if (target != null) {
                    addTarget(start, target, layer.anchors[2].getMargin());
                    // With only a top anchor, the bottom is start plus the known height.
                    addTarget(end, start, dimension.value);
                    if (layer.hasBaseline) {
                        addTarget(baselineRaw, start, layer.baselineDistance);
                    }
                }
                return;
            }
            if (items[3].target != null) {
                DependencyNode target = WidgetRun.getTarget(items[3]);
                if (target != null) {
                    addTarget(end, target, -layer.anchors[3].getMargin());
                    // With only a bottom anchor, the top is end minus the known height.
                    addTarget(start, end, -dimension.value);
                }
                if (layer.hasBaseline) {
                    addTarget(baselineRaw, start, layer.baselineDistance);
                }
                return;
            }
            if (items[4].target != null) {
                DependencyNode target = WidgetRun.getTarget(items[4]);
                if (target != null) {
                    addTarget(baselineRaw, target, 0);
                    // With a baseline anchor, top is the baseline minus baselineDistance and
                    // bottom is top plus the height.
                    addTarget(start, baselineRaw, -layer.baselineDistance);
                    addTarget(end, start, dimension.value);
                }
                return;
            }
            // Unanchored non-composite child: its top is the parent's top plus getY(). This is
            // skipped when anchor 7 has a target.
            if (!(layer instanceof CompositeLayer) && layer.parent != null && layer.getAnchor(7).target == null) {
                addTarget(start, layer.parent.verticalRun.start, layer.getY());
                addTarget(end, start, dimension.value);
                if (layer.hasBaseline) {
                    addTarget(baselineRaw, start, layer.baselineDistance);
                }
            }
            return;
        }
        // An unresolved match-constraint height is made dependent on the parent's height (mode 2)
        // or on this layer's width (mode 3). start and end are added as its dependents, so they
        // update when it resolves.
        if (!dimension.resolved && dimensionBehavior == 3) {
            int s = layer.heightMatchMode;
            if (s == 2) {
                BaseLayer parent = layer.parent;
                if (parent != null) {
                    DependencyNode dependency = parent.verticalRun.dimension;
                    dimension.targets.add(dependency);
                    dependency.dependents.add(dimension);
                    dimension.delegateToRun = true;
                    ArrayList<DependencyNode> dependents = dimension.dependents;
                    dependents.add(start);
                    dependents.add(end);
                }
            } else if (s == 3 && !layer.isInVerticalChain() && layer.widthMatchMode != 3) {
                DependencyNode dependency = layer.horizontalRun.dimension;
                dimension.targets.add(dependency);
                dependency.dependents.add(dimension);
                dimension.delegateToRun = true;
                ArrayList<DependencyNode> dependents = dimension.dependents;
                dependents.add(start);
                dependents.add(end);
            }
        } else {
            dimension.addDependency(this);
        }
        Anchor[] items = layer.anchors;
        // With both anchors set outside a chain, the anchor targets get this run as a dependency.
        // runType becomes 4, so applyConstraints places start and end between them.
        if (!(items[2].target == null || items[3].target == null)) {
            boolean centered = layer.isInVerticalChain();
            if (centered) {
                start.margin = layer.anchors[2].getMargin();
                end.margin = -this.layer.anchors[3].getMargin();
            } else {
                DependencyNode begin = WidgetRun.getTarget(layer.anchors[2]);
                DependencyNode finish = WidgetRun.getTarget(this.layer.anchors[3]);
                if (begin != null) {
                    begin.addDependency(this);
                }
                if (finish != null) {
                    finish.addDependency(this);
                }
                runType = 4;
            }
            if (layer.hasBaseline) {
                // The baseline follows start, scaled by the solver, once the solver's value is
                // known.
                addScaledTarget(baselineRaw, start, 1, solver);
            }
        } else if (items[2].target != null) {
            DependencyNode target = WidgetRun.getTarget(items[2]);
            if (target != null) {
                addTarget(start, target, this.layer.anchors[2].getMargin());
                // end = start + 1 × height once the height resolves.
                addScaledTarget(end, start, 1, dimension);
                if (layer.hasBaseline) {
                    addScaledTarget(baselineRaw, start, 1, solver);
                }
                // A ratio height next to a match-constraint width becomes a dependent of the
                // width, with this run as its update delegate.
                if (dimensionBehavior == 3 && layer.ratio > 0.0f && layer.horizontalRun.dimensionBehavior == 3) {
                    layer.horizontalRun.dimension.dependents.add(dimension);
                    dimension.targets.add(layer.horizontalRun.dimension);
                    dimension.updateDelegate = this;
                }
            }
        } else if (items[3].target != null) {
            DependencyNode target = WidgetRun.getTarget(items[3]);
            if (target != null) {
                addTarget(end, target, -layer.anchors[3].getMargin());
                // start = end - 1 × height, the mirror of the top-anchored case.
                addScaledTarget(start, end, -1, dimension);
                if (layer.hasBaseline) {
                    addScaledTarget(baselineRaw, start, 1, solver);
                }
            }
        } else if (items[4].target != null) {
            DependencyNode target = WidgetRun.getTarget(items[4]);
            if (target != null) {
                addTarget(baselineRaw, target, 0);
                // The top sits one solver-scaled step above the baseline, and the bottom is the
                // top plus the height.
                addScaledTarget(start, baselineRaw, -1, solver);
                addScaledTarget(end, start, 1, dimension);
            }
        } else if (!(layer instanceof CompositeLayer) && layer.parent != null) {
            BaseLayer parent = layer.parent;
            // Same fallback as for a measured layer, except that end waits on the still-unknown
            // height.
            addTarget(start, parent.verticalRun.start, layer.getY());
            addScaledTarget(end, start, 1, dimension);
            if (layer.hasBaseline) {
                addScaledTarget(baselineRaw, start, 1, solver);
            }
            if (dimensionBehavior == 3 && layer.ratio > 0.0f && layer.horizontalRun.dimensionBehavior == 3) {
                layer.horizontalRun.dimension.dependents.add(dimension);
                dimension.targets.add(layer.horizontalRun.dimension);
                dimension.updateDelegate = this;
            }
        }
        ArrayList<DependencyNode> targets = dimension.targets;
        // A height with no targets depends on nothing else, so it is ready to solve at once.
        if (targets.size() == 0) {
            dimension.readyToSolve = true;
        }
    }

    public final String toString() {
        return "VerticalRun " + this.layer.debugName;
    }

    public VerticalRun(BaseLayer layer) {
        super(layer);
    }
}
