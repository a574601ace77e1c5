/*
 * Stores the file descriptor built in SignalPrekeyRecord's static block, which reads it back
 * through getDescriptor right afterwards.
 */
package com.obbera.wtransfer.wa.Protobuf;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;

class DescriptorAssigner
        implements Descriptors.FileDescriptor.InternalDescriptorAssigner {

    public DescriptorAssigner() {
    }

    public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
        SignalPrekeyRecord.descriptor = root;
        // Null means there are no extensions to register.
        return null;
    }

}
