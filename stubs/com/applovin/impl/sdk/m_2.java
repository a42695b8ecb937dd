// Stand-in for an AppLovin SDK internal type (named com.applovin.impl.sdk.m_2 in this tree), which the loader only
// names as a field type to look for by reflection.
package com.applovin.impl.sdk;

public class m_2 {
}
