package com.zalriren.models;

import java.io.Serializable;

public class EpisodeModel implements Serializable {
}
