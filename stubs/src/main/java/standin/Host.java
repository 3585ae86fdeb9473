// Stand-in for the game and NeoForge's loader: finds the mod, loads it as NeoForge does, and makes worlds and players to run it in.
package standin;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.BinaryOperator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLConstructModEvent;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class Host {
	private static final RegistryAccess REGISTRY_ACCESS = new RegistryAccess() {
	};
	/**
	 * The registries in the order the game fires their RegisterEvent.
	 */
	private static final List<ResourceKey<? extends Registry<?>>> REGISTRATION_ORDER = List.of(Registries.BLOCK, Registries.ITEM, Registries.ENTITY_TYPE, Registries.BLOCK_ENTITY_TYPE, Registries.MENU, Registries.CREATIVE_MODE_TAB, Registries.RECIPE_TYPE, Registries.RECIPE_SERIALIZER);
	private static final RecipeManager RECIPE_MANAGER = new RecipeManager();
	private static List<Class<?>> modClasses;
	private static Map<ResourceLocation, JsonElement> lootTables;

	private Host() {
	}

	public static RegistryAccess registryAccess() {
		return REGISTRY_ACCESS;
	}

	public static RecipeManager recipeManager() {
		return RECIPE_MANAGER;
	}

	/**
	 * Loads the mod found by its neoforge.mods.toml, once: subscribers, construction, registration,
	 * capabilities, client registrations, creative tabs, tags, loot tables and recipes.
	 */
	public static synchronized void load() {
		if (modClasses != null)
			return;
		try {
			URL toml = Host.class.getClassLoader().getResource("META-INF/neoforge.mods.toml");
			// Only the first modId in the file is read, so a mods.toml that declares several mods
			// loads only the first, where NeoForge loads each mod it declares.
			Matcher modIdMatcher = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(Paths.get(toml.toURI())));
			if (!modIdMatcher.find())
				throw new IllegalStateException("No modId in " + toml);
			String modId = modIdMatcher.group(1);
			Path root = Paths.get(toml.toURI()).getParent().getParent();
			List<Class<?>> classes = new ArrayList<>();
			try (Stream<Path> files = Files.walk(root)) {
				for (Path file : files.filter(path -> path.toString().endsWith(".class")).sorted().toList()) {
					String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
					classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, Host.class.getClassLoader()));
				}
			}
			Class<?> modClass = classes.stream().filter(type -> type.isAnnotationPresent(Mod.class) && type.getAnnotation(Mod.class).value().equals(modId)).findFirst()
					.orElseThrow(() -> new IllegalStateException("No @Mod class for " + modId));
			String modPackage = modClass.getPackageName() + ".";
			// Only classes in the @Mod class's package or below count as the mod's classes, so
			// subscribers elsewhere on the class path are never registered.
			modClasses = classes.stream().filter(type -> type.getName().startsWith(modPackage)).toList();

			bootstrapVanilla();
			IEventBus modBus = BusBuilder.builder().build();
			ModList.get().add(new ModContainer(modId, modBus));
			for (Class<?> type : modClasses) {
				EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
				// Only subscribers whose sides include the client are registered, so the mod
				// always loads as on a client and server-only subscribers never receive events.
				if (subscriber != null && (subscriber.modid().isEmpty() || subscriber.modid().equals(modId)) && List.of(subscriber.value()).contains(Dist.CLIENT))
					(subscriber.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(type);
			}
			modClass.getConstructor(IEventBus.class).newInstance(modBus);
			modBus.post(new FMLConstructModEvent()).runEnqueuedWork();
			// RegisterEvent is posted only for these eight registries, where NeoForge posts it for
			// every registry, so a handler waiting on any other registry key is never called.
			for (ResourceKey<? extends Registry<?>> key : REGISTRATION_ORDER)
				modBus.post(new RegisterEvent(key, BuiltInRegistries.REGISTRY.get(key.location())));
			modBus.post(new RegisterCapabilitiesEvent());
			modBus.post(new RegisterMenuScreensEvent());
			modBus.post(new EntityRenderersEvent.RegisterRenderers());
			for (CreativeModeTab tab : BuiltInRegistries.CREATIVE_MODE_TAB) {
				CreativeModeTab.Output output = tab.buildContents(new CreativeModeTab.ItemDisplayParameters(true));
				modBus.post(new BuildCreativeModeTabContentsEvent(ResourceKey.create(Registries.CREATIVE_MODE_TAB, BuiltInRegistries.CREATIVE_MODE_TAB.getKey(tab)), output));
			}
			// Only block tags are read and bound; item, fluid and other tag folders under data are
			// ignored, unlike the game, which loads tags for every registry.
			loadBlockTags();
			lootTables = json("data", "loot_table");
			List<RecipeHolder<?>> recipes = new ArrayList<>();
			json("data", "recipe").forEach((id, recipe) -> recipes.add(RecipeManager.fromJson(id, recipe.getAsJsonObject(), REGISTRY_ACCESS)));
			RECIPE_MANAGER.replaceRecipes(recipes);
		} catch (IOException exception) {
			throw new UncheckedIOException(exception);
		} catch (ReflectiveOperationException | URISyntaxException exception) {
			throw new IllegalStateException(exception);
		}
	}

	/**
	 * Registers the game's own content before the mod's, as the game's bootstrap does.
	 */
	private static void bootstrapVanilla() throws ClassNotFoundException {
		for (Class<?> type : List.of(Blocks.class, Items.class, Fluids.class, Enchantments.class, CreativeModeTabs.class, RecipeType.class, RecipeSerializer.class))
			Class.forName(type.getName(), true, Host.class.getClassLoader());
	}

	public static List<Class<?>> modClasses() {
		load();
		return modClasses;
	}

	/**
	 * Every JSON file under <root>/<namespace>/<folder>/ on the class path, by namespace and path.
	 */
	public static Map<ResourceLocation, JsonElement> json(String root, String folder) {
		return json(root, folder, (read, next) -> next);
	}

	/**
	 * As above, with files that share one id joined by merge, in class path order.
	 */
	private static Map<ResourceLocation, JsonElement> json(String root, String folder, BinaryOperator<JsonElement> merge) {
		Map<ResourceLocation, JsonElement> found = new TreeMap<>();
		try {
			for (URL url : Collections.list(Host.class.getClassLoader().getResources(root))) {
				Path rootDir = Paths.get(url.toURI());
				try (Stream<Path> namespaces = Files.list(rootDir)) {
					for (Path namespace : namespaces.toList()) {
						Path dir = namespace.resolve(folder);
						if (!Files.isDirectory(dir))
							continue;
						try (Stream<Path> files = Files.walk(dir)) {
							for (Path file : files.filter(path -> path.toString().endsWith(".json")).toList()) {
								String path = dir.relativize(file).toString().replace(file.getFileSystem().getSeparator(), "/");
								try (Reader reader = Files.newBufferedReader(file)) {
									found.merge(ResourceLocation.fromNamespaceAndPath(namespace.getFileName().toString(), path.substring(0, path.length() - 5)), JsonParser.parseReader(reader), merge);
								}
							}
						}
					}
				}
			}
		} catch (IOException exception) {
			throw new UncheckedIOException(exception);
		} catch (URISyntaxException exception) {
			throw new IllegalStateException(exception);
		}
		return found;
	}

	private static void loadBlockTags() {
		// A tag's files across data packs append their values, unless a later one replaces them.
		Map<ResourceLocation, JsonElement> files = json("data", "tags/block", (read, next) -> {
			JsonObject tag = next.getAsJsonObject();
			if (tag.has("replace") && tag.get("replace").getAsBoolean())
				return tag;
			read.getAsJsonObject().getAsJsonArray("values").addAll(tag.getAsJsonArray("values"));
			return read;
		});
		Map<TagKey<Block>, List<Holder<Block>>> tags = new HashMap<>();
		for (ResourceLocation id : files.keySet())
			tags.put(TagKey.create(Registries.BLOCK, id), List.copyOf(resolveTag(id, files, new HashSet<>())));
		((MappedRegistry<Block>) BuiltInRegistries.BLOCK).bindTags(tags);
	}

	/**
	 * The blocks a tag lists, with "#" entries naming other tags; optional entries that name no
	 * block are left out.
	 */
	private static Set<Holder<Block>> resolveTag(ResourceLocation id, Map<ResourceLocation, JsonElement> files, Set<ResourceLocation> visiting) {
		if (!visiting.add(id) || !files.containsKey(id))
			throw new IllegalStateException("Missing or cyclic block tag " + id);
		Set<Holder<Block>> blocks = new HashSet<>();
		for (JsonElement value : files.get(id).getAsJsonObject().getAsJsonArray("values")) {
			boolean required = !value.isJsonObject() || !value.getAsJsonObject().has("required") || value.getAsJsonObject().get("required").getAsBoolean();
			String entry = value.isJsonObject() ? value.getAsJsonObject().get("id").getAsString() : value.getAsString();
			if (entry.startsWith("#")) {
				ResourceLocation tag = ResourceLocation.parse(entry.substring(1));
				if (required || files.containsKey(tag))
					blocks.addAll(resolveTag(tag, files, new HashSet<>(visiting)));
			} else if (BuiltInRegistries.BLOCK.containsKey(ResourceLocation.parse(entry))) {
				blocks.add(BuiltInRegistries.BLOCK.wrapAsHolder(BuiltInRegistries.BLOCK.get(ResourceLocation.parse(entry))));
			} else if (required) {
				throw new IllegalStateException("Unknown block " + entry + " in tag " + id);
			}
		}
		return blocks;
	}

	/**
	 * Drops what the block's loot table lists, read as far as the tables here go: pools of one item
	 * entry, whose only condition, survives_explosion, passes as nothing here explodes.
	 */
	public static void dropLoot(Level level, BlockPos pos, Block block) {
		ResourceLocation id = BuiltInRegistries.BLOCK.getKey(block);
		JsonElement table = lootTables.get(ResourceLocation.fromNamespaceAndPath(id.getNamespace(), "blocks/" + id.getPath()));
		if (table != null)
			for (JsonElement pool : table.getAsJsonObject().getAsJsonArray("pools"))
				for (JsonElement entry : pool.getAsJsonObject().getAsJsonArray("entries"))
					Containers.dropItemStack(level, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(entry.getAsJsonObject().get("name").getAsString()))));
	}

	/**
	 * A new empty world with its client copy, which becomes the one the client shows.
	 */
	public static ServerLevel newLevel() {
		load();
		ServerLevel level = new ServerLevel(0L);
		Minecraft.getInstance().level = new ClientLevel(level);
		Minecraft.getInstance().setScreen(null);
		return level;
	}

	/**
	 * A player standing at the position, who is the client's player, with its client copy.
	 */
	public static ServerPlayer newPlayer(ServerLevel level, double x, double y, double z) {
		ServerPlayer player = new ServerPlayer(level);
		player.setPos(x, y, z);
		level.addFreshEntity(player);
		Minecraft.getInstance().gameMode = new MultiPlayerGameMode(player);
		Minecraft.getInstance().player = new LocalPlayer(Minecraft.getInstance().level);
		return player;
	}

	/**
	 * The player's right click with the main hand on the middle of a face of the block.
	 */
	public static InteractionResult click(ServerPlayer player, BlockPos pos, Direction face) {
		Vec3 hit = Vec3.atCenterOf(pos).add(face.getStepX() * 0.5, face.getStepY() * 0.5, face.getStepZ() * 0.5);
		// The click goes straight to the server player's game mode, skipping the client game mode
		// and the packet the game sends, so client-side use handling never runs.
		return player.gameMode.useItemOn(player, player.level(), player.getMainHandItem(), InteractionHand.MAIN_HAND, new BlockHitResult(hit, face, pos, false));
	}

	/**
	 * Draws the client copy of the block entity at the position with its registered renderer.
	 */
	@SuppressWarnings("unchecked")
	public static RenderRecorder render(BlockPos pos, float partialTick) {
		BlockEntity blockEntity = Minecraft.getInstance().level.getBlockEntity(pos);
		RenderRecorder recorder = new RenderRecorder();
		BlockEntityRendererProvider<BlockEntity> provider = (BlockEntityRendererProvider<BlockEntity>) BlockEntityRenderers.PROVIDERS.get(blockEntity.getType());
		// A new renderer is made on each call, whereas the game makes block entity renderers once
		// per resource reload, so no renderer state carries over between calls.
		BlockEntityRenderer<BlockEntity> renderer = provider.create(new BlockEntityRendererProvider.Context(new ItemRenderer()));
		// Light is fixed at full brightness, 0xF000F0, and overlay at 0, where the game passes the
		// light at the block, so output never depends on world lighting.
		renderer.render(blockEntity, partialTick, new PoseStack(), recorder, 0xF000F0, 0);
		return recorder;
	}
}
