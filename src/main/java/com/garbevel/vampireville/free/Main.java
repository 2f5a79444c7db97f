package com.garbevel.vampireville.free;

import com.garbevel.GarbevelMainActivity;

/**
 * Entry activity for this package; all behaviour comes from GarbevelMainActivity.
 */
public class Main extends GarbevelMainActivity {
    
}
