// Stand-in for the Atom analytics SDK's sensor row model (com.belrivia.atom.sdk.models.AccelerometerDBModel): the SDK's runtime is not in the
// tree. No members are used.
package com.belrivia.atom.sdk.models;

public class AccelerometerDBModel {
}
