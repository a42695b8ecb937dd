// Stand-in for a BidMachine SDK class (io.bidmachine.protobuf.rendering.Rendering): the SDK is not served; only the members the tree calls.
package io.bidmachine.protobuf.rendering;

public class Rendering {
    public static class Phase {
        public static class Event {
            public enum EventName {
            }

            public static class Task {
                public enum TaskName {
                }
            }
        }

        public static class ViewComponent {
            public enum ViewComponentType {
            }
        }
    }

    public static class Image {
        public enum ScaleType {
        }
    }
}
