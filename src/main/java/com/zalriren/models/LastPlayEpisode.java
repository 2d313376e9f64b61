package com.zalriren.models;

import java.io.Serializable;

public class LastPlayEpisode implements Serializable {
}
