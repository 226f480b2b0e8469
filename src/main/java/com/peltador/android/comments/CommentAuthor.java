/*
 * Serializable holder for a comment author's display data. The accessors store and return values
 * without checks, and the package-private fields can be set directly from within this package.
 */
package com.peltador.android.comments;

import java.io.Serializable;

public class CommentAuthor implements Serializable {
    /**
     * Fixed at 1, so Java serialization treats saved instances as compatible across builds while
     * this stays unchanged.
     */
    private static final long serialVersionUID = 1;
    /**
     * An int, stored exactly as set.
     */
    int trusted;
    String userDisplayName;
    int userID;
    String userLocation;
    String userTitle;
    String userURL;

    public int getTrusted() { return this.trusted;
    }

    public String getUserDisplayName() { return this.userDisplayName;
    }

    public int getUserID() { return this.userID;
    }

    public String getUserLocation() { return this.userLocation;
    }

    public String getUserTitle() { return this.userTitle;
    }

    public String getUserURL() { return this.userURL;
    }

    public void setTrusted(int trusted) { this.trusted = trusted;
    }

    public void setUserDisplayName(String userDisplayName) { this.userDisplayName = userDisplayName;
    }

    public void setUserID(int userID) { this.userID = userID;
    }

    public void setUserLocation(String userLocation) { this.userLocation = userLocation;
    }

    public void setUserTitle(String userTitle) { this.userTitle = userTitle;
    }

    public void setUserURL(String userURL) { this.userURL = userURL;
    }
}
